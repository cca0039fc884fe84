// Stand-in for Compose ui's SubcomposeLayout slot: its composition, whether it is active, and its recompose flag.
package unnamed;

public class ContentSlot {
    public final Flag activeState = new Flag();
    public Composition composition;
    public boolean needsRecompose;

    public static final class Flag {
        public boolean value = true;
    }

    public interface Composition {
        void dispose();
    }
}
