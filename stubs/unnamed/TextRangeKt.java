// Stand-in for Compose ui-text's TextRange(start, end) factory: the packed range.
package unnamed;

public final class TextRangeKt {
    public static long rangeOf(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
