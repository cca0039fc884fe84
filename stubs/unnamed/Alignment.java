// Stand-in for Compose's Alignment (2D, horizontal and vertical): a bias on each axis, NaN where an
// alignment says nothing about that axis.
package unnamed;

import android.view.Gravity;

public final class Alignment {
    public static final Alignment topStart = new Alignment(-1, -1);
    public static final Alignment topCenter = new Alignment(0, -1);
    public static final Alignment topEnd = new Alignment(1, -1);
    public static final Alignment centerStart = new Alignment(-1, 0);
    public static final Alignment center = new Alignment(0, 0);
    public static final Alignment centerEnd = new Alignment(1, 0);
    public static final Alignment bottomStart = new Alignment(-1, 1);
    public static final Alignment bottomCenter = new Alignment(0, 1);
    public static final Alignment bottomEnd = new Alignment(1, 1);
    public static final Alignment start = new Alignment(-1, Float.NaN);
    public static final Alignment centerHorizontally = new Alignment(0, Float.NaN);
    public static final Alignment end = new Alignment(1, Float.NaN);
    public static final Alignment top = new Alignment(Float.NaN, -1);
    public static final Alignment centerVertically = new Alignment(Float.NaN, 0);
    public static final Alignment bottom = new Alignment(Float.NaN, 1);

    public final float horizontal;
    public final float vertical;

    public Alignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public int gravity() {
        int gravity = 0;
        if (!Float.isNaN(horizontal)) {
            gravity |= horizontal < 0 ? Gravity.START : horizontal > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        }
        if (!Float.isNaN(vertical)) {
            gravity |= vertical < 0 ? Gravity.TOP : vertical > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        }
        return gravity;
    }

    // Where content of a size goes in a space (packed int sizes), as BiasAlignment places it
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // Compose has no two-axis align for a one-axis alignment; here the NaN bias makes
        // Math.round give 0 on that axis, e.g. centerVertically with 20x20 content in a 100x100
        // space gives (0, 40).
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = layoutDirection == LayoutDirection.Ltr ? horizontal : -horizontal;
        return (long) Math.round(centerX * (1 + bias)) << 32 | Math.round(centerY * (1 + vertical)) & 0xffffffffL;
    }
}
