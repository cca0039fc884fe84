// Stand-in for Compose's TextUnit factory: n.sp packed as the unit type (sp) over the value's float bits.
package unnamed;

public final class TextSizes {
    private TextSizes() {
    }

    public static long sp(int value) {
        return 0x100000000L | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
