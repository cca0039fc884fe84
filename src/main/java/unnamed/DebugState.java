package unnamed;

/** The VR debug overlay's settings: whether the studio lights are shown, the display mode, the clip planes. */
public final class DebugState {
    public final ContentState showLights = new ContentState(Boolean.FALSE);
    public final ContentState displayMode = new ContentState(DisplayMode.MONO);
    public float near = 0.05f;
    public float far = 100f;

    public DisplayMode mode() {
        return (DisplayMode) displayMode.getValue();
    }
}
