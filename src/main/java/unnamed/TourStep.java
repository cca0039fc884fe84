/*
 * Plain holder of one page's stage, title, description and tip label; all four fields are final,
 * so a step never changes once built.
 */
package unnamed;

/** One page of the onboarding tour; tipLabel is its short label among the home screen's tips, if any. */
public final class TourStep {
    public final TourStage stage;
    public final String title;
    public final String description;
    public final String tipLabel;

    public TourStep(TourStage stage, String title, String description, String tipLabel) {
        this.stage = stage;
        this.title = title;
        this.description = description;
        this.tipLabel = tipLabel;
    }
}
