// Stand-in for Compose's pointer input handler kept by a fling controller; one that shows an indicator
// at a point keeps the point, its transition, the indicator's visibility and whether it has settled.
package unnamed;

public class PointerInputModifier {
    public Float x;
    public Float y;
    public Transition transition;
    public final VisibilityHolder visibility = new VisibilityHolder();
    public boolean settled;
    public boolean pending;
}
