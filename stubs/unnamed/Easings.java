// Stand-in for Compose's easing curves.
package unnamed;

public final class Easings {
    public static final Object LinearEasing = new Object();

    private Easings() {
    }
}
