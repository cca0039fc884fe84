// Stand-in for Compose ui-graphics' Outline.Generic: its path.
package unnamed;

public final class GenericOutline extends Outline {
    public final AndroidPath path;

    public GenericOutline(AndroidPath path) {
        this.path = path;
    }
}
