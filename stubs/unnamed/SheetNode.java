// Stand-in for material3's bottom sheet node as its predictive-back layer reads it: the sheet's offset.
package unnamed;

public class SheetNode {
    public final State state = new State();

    public static class State {
        public final Offset offset = new Offset();
    }

    public static class Offset {
        public float value = Float.NaN;

        public float current() {
            return value;
        }
    }
}
