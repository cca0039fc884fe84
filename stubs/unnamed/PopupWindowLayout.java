// Stand-in for Compose ui's popup layout: where its parent is and the size of its content.
package unnamed;

public class PopupWindowLayout {
    public Coordinates parentCoordinates;
    // Packed width and height, null until measured
    public Long popupContentSize;

    public static Coordinates parentLayoutCoordinates(PopupWindowLayout popup) {
        return popup.parentCoordinates;
    }

    public static final class Coordinates {
        public boolean attached;

        public boolean isAttached() {
            return attached;
        }
    }
}
