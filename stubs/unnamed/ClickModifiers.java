// Stand-in for Compose's combinedClickable modifier: a tap and a long tap.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static Modifier combinedClickable(Modifier modifier, Function0 onClick, Function0 onLongClick) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.clickable(true, onClick);
                style.onLongClick = onLongClick;
            }
        });
    }
}
