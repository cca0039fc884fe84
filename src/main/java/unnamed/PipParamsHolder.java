/*
 * Plain mutable holder of an aspect ratio, two offsets and a scale.
 */
package unnamed;

import android.util.Rational;

public final class PipParamsHolder {
    public Rational aspectRatio;
    public float offsetX;
    public float offsetY;
    public float scale;
}
