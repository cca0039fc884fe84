package unnamed;

/**
 * Holds the attributes of a shadow.
 *
 * @param color      The color used for the shadow
 * @param offset     The offset of the shadow
 * @param blurRadius The blur radius of the shadow
 */
public final class Shadow {
    /**
     * Zero offset and zero blur; the no-arg constructor builds an equal value.
     */
    public static final Shadow DEFAULT = new Shadow(ColorFactory.Color(4278190080L), 0, 0.0f);
    public final long color;

    public final long offset;
    public final float blurRadius;

    public Shadow() {
        this(ColorFactory.Color(4278190080L), 0, 0.0f);
    }

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object o3) {
        if (this == o3) {
            return true;
        }
        if (!(o3 instanceof Shadow)) {
            return false;
        }
        Shadow other = (Shadow) o3;
        // Color and offset are compared through ColorEquality.equals and BoxedOffset.equals, while blurRadius uses plain
        // float ==.
        return ColorEquality.equals(this.color, other.color) && BoxedOffset.equals(this.offset, other.offset) && this.blurRadius == other.blurRadius;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, in the same order.
        int iHashCode = Long.hashCode(this.color) * 31;
        long j = this.offset;
        return Float.hashCode(this.blurRadius) + HashAndColorSteps.addLongHash(iHashCode, 31, j);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        HashAndColorSteps.appendColor(this.color, sb, ", offset=");
        sb.append((Object) BoxedOffset.toString(this.offset));
        sb.append(", blurRadius=");
        return FloatToStringStep.appendFloatAndEnd(sb, this.blurRadius, ')');
    }
}
