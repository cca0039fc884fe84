// Stand-in for Compose ui-graphics' Outline.Rounded: its rounded rectangle, and the path made for it
// when its corners differ (null otherwise).
package unnamed;

public final class RoundedOutline extends Outline {
    public final RoundRect roundRect;
    public final AndroidPath roundRectPath;

    public RoundedOutline(RoundRect roundRect, AndroidPath roundRectPath) {
        this.roundRect = roundRect;
        this.roundRectPath = roundRectPath;
    }
}
