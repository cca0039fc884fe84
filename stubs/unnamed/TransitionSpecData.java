// Stand-in for Compose animation's TransitionData: the fade alpha, slide offset, size change and scale of
// an enter or exit transition (each null when absent).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionSpecData {
    public final Float alpha;
    public final Function1 slide;
    public final SizeChange sizeChange;
    public final ScaleSpec scale;

    public TransitionSpecData(Float alpha, Function1 slide, SizeChange sizeChange, ScaleSpec scale) {
        this.alpha = alpha;
        this.slide = slide;
        this.sizeChange = sizeChange;
        this.scale = scale;
    }
}
