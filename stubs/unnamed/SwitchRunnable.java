// Stand-in for a library-internal merged Runnable; kind 27 has a CameraX analyzer take its cached
// image, kind 29 ends the splash exit animation.
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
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
