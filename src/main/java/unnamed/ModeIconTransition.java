/*
 * Always returns null for the given scope, so no transition object is supplied when the icon's
 * content changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The mode icon's change of content (kind 12): shown at once, without a transition. */
public final class ModeIconTransition implements Function1 {
    public final int kind;

    public ModeIconTransition(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
