// Stand-in for Compose's BoxScopeInstance (generated name b, its instance a): align a child in a box.
package androidx.compose.foundation.layout;

import unnamed.Alignment;
import unnamed.Modifier;
import unnamed.ViewStyle;

public final class b {
    public static final b a = new b();

    private b() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.align = alignment;
            }
        });
    }
}
