// Placeholder for pending/unnamed/DispatchTask.java until the camera screens bring it in: a task
// posted to a handler.
package unnamed;

public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        throw new IllegalStateException("DispatchTask type " + type + " joins with pending/unnamed/DispatchTask.java");
    }
}
