/*
 * Function that, when invoked, registers the held observer with the registry if the observer is
 * non-null. It then returns a DisposeHandle carrying the same observer, registry and kind. The
 * three branches differ only in the kind passed on, so any kind other than 0 or 1 is handed on as
 * 2. The effect scope argument is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BranchFunction implements Function1 {

    public final StateObserver owner;
    public final ObserverRegistry registry;
    public final int kind;

    public BranchFunction(StateObserver owner, ObserverRegistry registry, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object effectScope) {
        int i = this.kind;
        ObserverRegistry registry = this.registry;
        StateObserver observer = this.owner;
        switch (i) {
            case (0):
                if (observer != null) {
                    registry.register(observer);
                }
                return new DisposeHandle(observer, registry, 0);

            case (1):
                if (observer != null) {
                    registry.register(observer);
                }
                return new DisposeHandle(observer, registry, 1);

            default:
                if (observer != null) {
                    registry.register(observer);
                }
                return new DisposeHandle(observer, registry, 2);
        }
    }
}
