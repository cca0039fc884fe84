// Stand-in for CameraX's flash modes with their capture values.
package unnamed;

public enum FlashMode {
    AUTO(0),
    ON(1),
    OFF(2),
    SCREEN(3);

    private final int value;

    FlashMode(int value) {
        this.value = value;
    }

    public Integer value() {
        return value;
    }
}
