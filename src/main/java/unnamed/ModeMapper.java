/*
 * Function1 that maps a DisposableEffectScope to a new ScopedAction for the stored owner, passing
 * 0 when mode is 0 and 1 for any other mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModeMapper extends Object implements Function1 {
    public final int mode;
    public final ScopeOwner owner;

    public ModeMapper(ScopeOwner component, int mode) {
        this.mode = mode;
        this.owner = component;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        DisposableEffectScope scope = (DisposableEffectScope) object;
        switch (mode) {
            case 0:
                // This is only a null check; the scope is not otherwise used.
                scope.getClass();
                return new ScopedAction(this.owner, 0);
            default:
                scope.getClass();
                return new ScopedAction(this.owner, 1);
        }
    }
}
