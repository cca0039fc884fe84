// Stand-in for Compose's Arrangement: where children go along the main axis, and the space between them.
package unnamed;

import android.view.Gravity;

public class Arrangements {
    public static final Arrangements top = new Arrangements(-1, 0);
    public static final Arrangements start = top;
    public static final Arrangements center = new Arrangements(0, 0);
    public static final Arrangements bottom = new Arrangements(1, 0);
    public static final Arrangements end = bottom;
    // Laid out from the start
    public static final Arrangements spaceBetween = top;

    // -1 start, 0 centre, 1 end
    public final int bias;
    public final float spacing;

    public Arrangements(int bias, float spacing) {
        this.bias = bias;
        this.spacing = spacing;
    }

    // Arrangement.spacedBy(space) as the compiled code builds it (rtlMirror, alignment lambda)
    public Arrangements(float spacing, boolean rtlMirror, MergedAlignmentLambda alignment) {
        // The rtlMirror flag and the alignment are ignored, so children always pack from the
        // start, while Compose's spacedBy places them by the alignment it is given.
        this(-1, spacing);
    }

    public static Arrangements spacedBy(float spacing) {
        return new Arrangements(-1, spacing);
    }

    int gravity(boolean vertical) {
        if (bias == 0) {
            return vertical ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL;
        }
        if (bias > 0) {
            return vertical ? Gravity.BOTTOM : Gravity.END;
        }
        return vertical ? Gravity.TOP : Gravity.START;
    }
}
