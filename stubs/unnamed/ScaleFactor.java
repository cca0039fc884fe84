// Stand-in for Compose ui's ScaleFactor: horizontal and vertical scale.
package unnamed;

public final class ScaleFactor {
    public final float scaleX;
    public final float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
