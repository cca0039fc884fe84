// Stand-in for Compose ui-text's TextRange: a start and end packed in a long (start in the high 32 bits).
package unnamed;

public final class TextRange {
    public static final long ZERO = 0L;
    public static final int NONE = -1;
    public static final int sentinel = 0;

    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public TextRange(int start, int end) {
        this(TextRangeKt.rangeOf(start, end));
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }

    public static boolean areEqual(long range, long other) {
        return range == other;
    }

    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static boolean equalsRange(long range, Object other) {
        return other instanceof TextRange && ((TextRange) other).packedValue == range;
    }

    public static String asString(long range) {
        return "TextRange(" + getStart(range) + ", " + getEnd(range) + ')';
    }
}
