/*
 * Captures two content slots, a click action, a modifier, an enabled flag, exposure data, two
 * colours and frame timing. When invoked with a composer, it passes all of them to
 * ViewRenderer.render in that order and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewRenderAction implements Function2 {
    public final ComposableSlot leading;
    public final ComposableSlot trailing;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Exposure exposure;
    /**
     * Both colours are held as packed long values and passed on unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final FrameTiming frameTiming;

    public ViewRenderAction(ComposableSlot leading,
                            ComposableSlot trailing,
                            Function0 onClick,
                            Modifier modifier,
                            boolean enabled,
                            Exposure exposure,
                            long containerColor,
                            long contentColor,
                            FrameTiming frameTiming,
                            int flags) {
        this.leading = leading;
        this.trailing = trailing;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.exposure = exposure;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.frameTiming = frameTiming;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a non-null Integer, or the cast and getClass calls fail. Its
        // value is not handed to the render call.
        Composer self = (Composer) composer;
        ((Integer) changed).getClass();
        ComposableSlot leadingSlot = leading;
        ComposableSlot trailingSlot = trailing;
        Function0 onClickAction = onClick;
        Modifier rowModifier = modifier;
        boolean isEnabled = enabled;
        Exposure exposureData = exposure;
        long container = containerColor;
        long content = contentColor;
        FrameTiming timing = frameTiming;
        // The flags for the render call come from ComposerUtils.updateChangedFlags(55), with the
        // composer passed just before them.
        ViewRenderer.render(leadingSlot, trailingSlot, onClickAction, rowModifier, isEnabled, exposureData, container, content, timing, self, ComposerUtils.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
