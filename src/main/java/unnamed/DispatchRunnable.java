// Placeholder for pending/unnamed/DispatchRunnable.java until the screens that dispose through it
// (AR, viewer, photos) bring it in: DisposableEffect results made here are disposed there.
package unnamed;

public final class DispatchRunnable implements DisposeAction {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        throw new IllegalStateException("DispatchRunnable type " + type + " joins with pending/unnamed/DispatchRunnable.java");
    }
}
