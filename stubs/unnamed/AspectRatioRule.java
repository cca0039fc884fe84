// Stand-in for CameraX's AspectRatioStrategy: 4:3 with automatic fallback for captures.
package unnamed;

import android.util.Rational;

public final class AspectRatioRule {
    /**
     * Only the ratio is kept, without the fallback rule that CameraX's strategy carries.
     */
    public static final AspectRatioRule CAPTURE_RATIO = new AspectRatioRule(new Rational(4, 3));

    public final Rational ratio;

    private AspectRatioRule(Rational ratio) {
        this.ratio = ratio;
    }
}
