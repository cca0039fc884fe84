// Stand-in for Compose ui's Measurable with its intrinsic sizes (IntrinsicMeasurable).
package unnamed;

public interface LayoutMeasurable extends MeasurableItem {
    int minIntrinsic(int size);

    int maxIntrinsic(int size);
}
