package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one later ViewRenderer.render call made during composition.
 */
public final class ViewRenderAction implements Function2 {
    public final ComposableSlot inputTexture;
    public final ComposableSlot outputTexture;
    public final Function0 cameraSettings;
    public final Modifier lightingOptions;
    public final boolean useFilter;
    public final Exposure exposure;
    public final long timeStart;
    public final long timeEnd;
    public final FrameTiming frameTiming;

    public ViewRenderAction(ComposableSlot inputTexture,
                            ComposableSlot outputTexture,
                            Function0 cameraSettings,
                            Modifier lightingOptions,
                            boolean useFilter,
                            Exposure exposure,
                            long timeStart,
                            long timeEnd,
                            FrameTiming frameTiming,
                            int flags) {
        this.inputTexture = inputTexture;
        this.outputTexture = outputTexture;
        this.cameraSettings = cameraSettings;
        this.lightingOptions = lightingOptions;
        this.useFilter = useFilter;
        this.exposure = exposure;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.frameTiming = frameTiming;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is only checked for null. A fixed flag value is passed on
        // instead, and the flags constructor argument is never stored.
        Composer self = (Composer) composer;
        ((Integer) changed).getClass();
        ComposableSlot inputSlot = inputTexture;
        ComposableSlot outputSlot = outputTexture;
        Function0 settings = cameraSettings;
        Modifier modifier = lightingOptions;
        boolean filterEnabled = useFilter;
        Exposure exposureData = exposure;
        long startTime = timeStart;
        long endTime = timeEnd;
        FrameTiming timing = frameTiming;
        // The fields go to ViewRenderer.render in their declared order, with the composer placed
        // after them.
        ViewRenderer.render(inputSlot, outputSlot, settings, modifier, filterEnabled, exposureData, startTime, endTime, timing, self, ComposerUtils.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
