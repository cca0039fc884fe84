// Stand-in for CameraX's tasks on a camera (kind 11: the flash mode changed from the previous one).
package unnamed;

public final class SwitchTask implements Runnable {
    public final FlashController controller;
    public final FlashMode previous;
    public final int kind;

    public SwitchTask(FlashController controller, FlashMode previous, int kind) {
        this.controller = controller;
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
