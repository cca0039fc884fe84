// Stand-in for Compose foundation-layout's size modifiers (SizeKt): the FillWholeMax* elements are
// what fillMaxWidth(), fillMaxHeight() and fillMaxSize() add; height, requiredSize, size, size(w, h),
// width and widthIn.
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement(true, false);
    public static final FillElement FillWholeMaxHeight = new FillElement(false, true);
    public static final FillElement FillWholeMaxSize = new FillElement(true, true);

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

    public static Modifier height(Modifier modifier, float height) {
        return sized(modifier, Float.NaN, height);
    }

    /**
     * Same as size here, whereas Compose's requiredSize ignores the parent's constraints.
     */
    public static Modifier requiredSize(float size) {
        return sized(unnamed.BaseModifier.INSTANCE, size, size);
    }

    public static Modifier size(Modifier modifier, float size) {
        return sized(modifier, size, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return sized(modifier, width, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return sized(modifier, width, Float.NaN);
    }

    // widthIn(min, max); bit 2 of mask: no maximum
    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        // max is never applied here, unlike Compose's widthIn, which also caps the width.
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(unnamed.ViewStyle style) {
                style.minWidth = style.px(min);
            }
        });
    }
}
