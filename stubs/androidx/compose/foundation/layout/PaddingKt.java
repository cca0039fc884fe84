// Stand-in for Compose foundation-layout's padding (PaddingKt): PaddingValues makes PaddingValues,
// padding pads all sides, horizontally and vertically, or each side (plus Compose's offset); the int
// masks mark the values left at their default of 0.
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.PaddingValues;
import unnamed.ViewStyle;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static PaddingValues PaddingValues(int mask, float horizontal) {
        return new PaddingValues(horizontal, 0, horizontal, 0);
    }

    public static PaddingValues PaddingValues(float start, float top, float end, float bottom, int mask) {
        return new PaddingValues((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    static Modifier padded(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.padding(start, top, end, bottom);
            }
        });
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return padded(modifier, start, top, end, bottom);
    }

    // offset(x, y) of a Modifier of its own
    public static Modifier offset(float x, float y) {
        return unnamed.BaseModifier.INSTANCE.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.margin[0] += style.px(x);
                style.margin[1] += style.px(y);
            }
        });
    }

    public static Modifier padding(Modifier modifier, float all) {
        return padded(modifier, all, all, all, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padded(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padded(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    // Bit 2 of mask: vertical left at 0
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        float v = (mask & 2) != 0 ? 0 : vertical;
        return padded(modifier, horizontal, v, horizontal, v);
    }
}
