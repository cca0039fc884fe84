package unnamed;

/**
 * The VR viewer's settings, shown and changed by the debug overlay: head input, display mode, studio
 * lights, eye height, walk speed and the fly camera's constants.
 */
public final class DebugState {
    public final ContentState headInput = new ContentState(HeadInputMode.DEVICE_SENSORS);
    public final ContentState displayMode = new ContentState(DisplayMode.MONO);
    public final ContentState showLights = new ContentState(Boolean.TRUE);
    public final OffsetState eyeHeight = new OffsetState(1.65f);
    public final OffsetState walkSpeed = new OffsetState(1.5f);
    public final OffsetState eyeSeparation = new OffsetState(0.064f);
    public float near = 0.05f;
    public float far = 100f;
    // Degrees turned by one turn key press, and the speed factor while a boost key is held
    public float turnStep = 30f;
    public float boostFactor = 2f;

    public DisplayMode displayMode() {
        return (DisplayMode) displayMode.getValue();
    }
}
