// Stand-in for Compose's BoxScopeInstance (the object's INSTANCE): align a child in a box.
package androidx.compose.foundation.layout;

import unnamed.Alignment;
import unnamed.Modifier;
import unnamed.ViewStyle;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.align = alignment;
            }
        });
    }
}
