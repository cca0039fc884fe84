// Stand-in for a library-internal merged Runnable; kind 2 gives a camera controller back the use cases it
// had (when starting with new ones failed), kind 27 has a CameraX analyzer take its cached
// image, kind 29 ends the splash exit animation.
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public final int value;

    public SwitchRunnable(int kind, Object target) {
        this(0, kind, target);
    }

    public SwitchRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((LifecycleCameraSession) target).enabledUseCases = value;
                return;
            case 27:
                ((ProcessingHost) target).analyzeCachedItem();
                return;
            case 29:
                ((SplashViewProvider) ((PrefsStore) target).payload).remove();
                return;
            default:
                throw new IllegalStateException("SwitchRunnable kind " + kind);
        }
    }
}
