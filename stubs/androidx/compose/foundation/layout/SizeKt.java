// Stand-in for Compose foundation-layout's size modifiers (SizeKt), its members under generated
// names: a fillMaxWidth, b fillMaxHeight, c fillMaxSize; c height, e requiredSize, g size,
// h size(w, h), k width.
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class SizeKt {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(false, true);
    public static final FillElement c = new FillElement(true, true);

    private SizeKt() {
    }

    static Modifier sized(Modifier modifier, float width, float height) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(unnamed.ViewStyle style) {
                style.size(width, height);
            }
        });
    }

    public static Modifier c(Modifier modifier, float height) {
        return sized(modifier, Float.NaN, height);
    }

    public static Modifier e(float size) {
        return sized(unnamed.BaseModifier.INSTANCE, size, size);
    }

    public static Modifier g(Modifier modifier, float size) {
        return sized(modifier, size, size);
    }

    public static Modifier h(Modifier modifier, float width, float height) {
        return sized(modifier, width, height);
    }

    public static Modifier k(Modifier modifier, float width) {
        return sized(modifier, width, Float.NaN);
    }

    // widthIn(min, max); bit 2 of mask: no maximum
    public static Modifier l(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(unnamed.ViewStyle style) {
                style.minWidth = style.px(min);
            }
        });
    }
}
