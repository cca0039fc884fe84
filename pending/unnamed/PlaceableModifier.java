package unnamed;

public interface PlaceableModifier {
    boolean isDone();

    Object place(RunPriority priority, ComposeContent block, SuspendContext context);

    float scaleValue(float value);

    /**
     * Both defaults return true; an implementation overrides them only to opt out.
     */
    default boolean isEnabled() {
        return true;
    }

    default boolean isSticky() {
        return true;
    }
}
