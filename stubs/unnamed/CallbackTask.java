// Stand-in for CameraX's tasks that hand a capture result to the relay's callback (3 the image, 4 a
// bitmap): the callback takes the image's end.
package unnamed;

public final class CallbackTask implements Runnable {
    public final CaptureCallbackRelay relay;
    public final Object value;
    public final int kind;

    public CallbackTask(CaptureCallbackRelay relay, Object value, int kind) {
        this.relay = relay;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
