// Stand-in for Compose ui's nestedScroll modifier (generated name); scrolling views scroll by themselves.
package androidx.compose.ui.input.nestedscroll;

import unnamed.Modifier;

public final class a {
    private a() {
    }

    public static Modifier a(Modifier modifier, Object connection, Object dispatcher) {
        return modifier;
    }
}
