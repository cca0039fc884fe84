// Stand-in for Compose ui's nestedScroll modifier (NestedScrollModifierKt); scrolling views scroll by themselves.
package androidx.compose.ui.input.nestedscroll;

import unnamed.Modifier;

public final class NestedScrollModifierKt {
    private NestedScrollModifierKt() {
    }

    public static Modifier nestedScroll(Modifier modifier, Object connection, Object dispatcher) {
        // Connection and dispatcher are ignored here.
        return modifier;
    }
}
