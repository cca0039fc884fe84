package unnamed;

/** The VR debug overlay's settings (whether the studio lights are shown). */
public final class DebugState {
    public final ContentState showLights = new ContentState(Boolean.FALSE);
}
