// Stand-in for CameraX camera2's template quirks: whether a capture intent is set on record and still templates.
package unnamed;

public final class TemplateFlags {
    public final boolean captureIntentEnabled;
    public final boolean reprocessIntentEnabled;

    public TemplateFlags(boolean captureIntentEnabled, boolean reprocessIntentEnabled) {
        this.captureIntentEnabled = captureIntentEnabled;
        this.reprocessIntentEnabled = reprocessIntentEnabled;
    }
}
