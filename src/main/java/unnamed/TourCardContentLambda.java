/*
 * Builds the card body: invoke emits one layout node that stacks its children from the top,
 * aligned to the start edge, with a padding of 16, and runs the content slot inside that node's
 * children lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The tour card's content: a padded column with the given content in it. */
public final class TourCardContentLambda implements Function2 {
    public final ComposableSlot content;

    public TourCardContentLambda(ComposableSlot content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.top, Alignment.start),
                androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 16)), () -> content.invoke(ComposeScope.INSTANCE, composer, 6));
        return Unit.INSTANCE;
    }
}
