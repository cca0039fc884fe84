/*
 * Holds the VR viewer's tunables. eyeHeight, walkSpeed and eyeSeparation are MutableFloatState
 * values, so composition readers see slider writes. near, far, turnStep and boostFactor are plain
 * fields that notify no one when they change.
 */
package unnamed;

/**
 * The VR viewer's settings, shown and changed by the debug overlay: head input, display mode, studio
 * lights, eye height, walk speed and the fly camera's constants.
 */
public final class DebugState {
    public final ContentState headInput = new ContentState(HeadInputMode.DEVICE_SENSORS);
    public final ContentState displayMode = new ContentState(DisplayMode.MONO);
    public final ContentState showLights = new ContentState(Boolean.TRUE);
    public final MutableFloatState eyeHeight = new MutableFloatState(1.65f);
    public final MutableFloatState walkSpeed = new MutableFloatState(1.5f);
    public final MutableFloatState eyeSeparation = new MutableFloatState(0.064f);
    public float near = 0.05f;
    public float far = 100f;
    // Degrees turned by one turn key press, and the speed factor while a boost key is held
    public float turnStep = 30f;
    public float boostFactor = 2f;

    /**
     * Casts the held value. It stays MONO until overlay option 3 writes SIDE_BY_SIDE_STEREO, and
     * option 2 sets it back.
     */
    public DisplayMode displayMode() {
        return (DisplayMode) displayMode.getValue();
    }
}
