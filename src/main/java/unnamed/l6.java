package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The indicator under the tour's mode icon (kind 13): a bar at the current mode's place. */
public final class l6 implements Function2 {
    public final ReadableState offset;
    public final bu2 mode;
    public final int kind;

    public l6(ReadableState offset, bu2 mode, int kind) {
        this.offset = offset;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        float x = ((Dp) offset.getValue()).value;
        SpacerComposables.Spacer(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.p(
                androidx.compose.foundation.layout.d.h(BaseModifier.INSTANCE, 72, 4), x, 0, 0, 0, 0),
                ((ColorPalette) composer.consume(ThemeLocals.colors)).primary, DpDefaults.defaultShape));
        return Unit.INSTANCE;
    }
}
