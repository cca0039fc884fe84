// Stand-in for Compose's BoxScopeInstance (its instance a, generated name): align a child in a box.
package androidx.compose.foundation.layout;

import unnamed.Alignment;
import unnamed.Modifier;
import unnamed.ViewStyle;

public final class BoxScopeInstance {
    public static final BoxScopeInstance a = new BoxScopeInstance();

    private BoxScopeInstance() {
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
