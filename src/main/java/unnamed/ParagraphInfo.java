/*
 * Describes one paragraph's place in a larger text: its character range, its line range and its
 * vertical span from top to bottom. Its methods convert between the paragraph's local coordinates
 * and the whole text's, moving rectangles by top and shifting indices and packed ranges by
 * startIndex. Equality covers all seven fields, with paragraph compared by identity.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final BoundsRect offsetTop(BoundsRect rect) {
        long zeroBits = (long) Float.floatToRawIntBits(0.0F);
        // Packs 0 into the high half and top's float bits into the low half, then passes the
        // packed value to rect.translate.
        return rect.translate(zeroBits << 32 | 4294967295L & (long)Float.floatToRawIntBits(this.top));
    }

    public final BoundsRect offsetUp(BoundsRect rect) {
        // Uses the same packing as offsetTop but with -top, moving the rectangle by the opposite
        // amount.
        float negTop = (-this.top);
        long packed = ((long) Float.floatToRawIntBits(0.0F) << 32) |
                (Float.floatToRawIntBits(negTop) & 0xFFFFFFFFL);
        return rect.translate(packed);
    }

    public final int toLocalIndex(int index) {
        int endIndex = this.endIndex;
        int startIndex = this.startIndex;
        // The index is clamped into startIndex..endIndex before subtracting. With start 10 and end
        // 25, index 30 gives 15, index 4 gives 0 and index 12 gives 2.
        return RangesKt.coerceIn(index, startIndex, endIndex) - startIndex;
    }

    public final long toTextOffset(long range, boolean keepZero) {
        // When keepZero is set and the range equals TextRange.ZERO, that value comes back without
        // being shifted.
        if(keepZero) {
            long zero = TextRange.ZERO;
            if(TextRange.areEqual(range, zero)) {
                return zero;
            }
        }

        int none = TextRange.NONE;
        int startIndex = this.startIndex;
        // The range packs start in the high 32 bits and end in the low 32 bits; both are shifted,
        // so (2,5) with startIndex 10 becomes (12,15).
        return TextRangeKt.rangeOf((int)(range >> 32) + startIndex, (int)(range & 4294967295L) + startIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ParagraphInfo) {
                ParagraphInfo info = (ParagraphInfo) other;
                if(this.paragraph != info.paragraph) {
                    return false;
                }

                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if(this.startIndex == info.startIndex && this.endIndex == info.endIndex && this.startLineIndex == info.startLineIndex && this.endLineIndex == info.endLineIndex && Float.compare(this.top, info.top) == 0 && Float.compare(this.bottom, info.bottom) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds paragraph, startIndex, endIndex, startLineIndex, endLineIndex and top in that
        // order with multiplier 31, then adds bottom's hash.
        return Float.hashCode(this.bottom) + Errors.mixFloat(HashUtils.mix(this.endLineIndex, HashUtils.mix(this.startLineIndex, HashUtils.mix(this.endIndex, HashUtils.mix(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31, this.top);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ParagraphInfo(paragraph=");
        builder.append(this.paragraph);
        builder.append(", startIndex=");
        builder.append(this.startIndex);
        builder.append(", endIndex=");
        builder.append(this.endIndex);
        builder.append(", startLineIndex=");
        builder.append(this.startLineIndex);
        builder.append(", endLineIndex=");
        builder.append(this.endLineIndex);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", bottom=");
        return Errors.concatFloat(builder, this.bottom, ')');
    }

}
