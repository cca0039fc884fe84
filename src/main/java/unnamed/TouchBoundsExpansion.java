/*
 * Constant-valued type: every instance equals every other, and the hash and text are built only
 * from fixed dp constants, so instances are interchangeable.
 */
package unnamed;

// Fixed expansion: 10dp at start and end, 40dp at top and bottom.
public final class TouchBoundsExpansion {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Each dpEquals call compares a constant with itself, so the result rests on the
        // instanceof test.
        return (obj instanceof TouchBoundsExpansion) && DpUtils.dpEquals(10.0F, 10.0F) && DpUtils.dpEquals(40.0F, 40.0F) && DpUtils.dpEquals(10.0F, 10.0F) && DpUtils.dpEquals(40.0F, 40.0F);
    }

    @Override
    public int hashCode() {
        // The value is the same for all instances, which matches equals.
        return Boolean.hashCode(true) + Errors.mixFloat(Errors.mixFloat(Errors.mixFloat(Float.hashCode(10.0F) * 31, 31, 40.0F), 31, 10.0F), 31, 40.0F);
    }

    @Override
    public String toString() {
        return "DpTouchBoundsExpansion(start=" + DpUtils.dpToString(10.0F) + ", top=" + DpUtils.dpToString(40.0F) + ", end=" + DpUtils.dpToString(10.0F) + ", bottom=" + DpUtils.dpToString(40.0F) + ", isLayoutDirectionAware=true)";
    }
}
