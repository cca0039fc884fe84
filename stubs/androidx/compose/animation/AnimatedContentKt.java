// Stand-in for Compose's AnimatedContent: the content for the target state, without the transition.
package androidx.compose.animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import unnamed.Alignment;
import unnamed.ComposeScope;
import unnamed.Composer;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.UiNode;

public final class AnimatedContentKt {
    private AnimatedContentKt() {
    }

    public static void AnimatedContent(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, String label,
            Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        // Ignores contentAlignment, transitionSpec and contentKey, which Compose uses to place and
        // animate content.
        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.center), modifier), () -> {
            composer.startMovableGroup(-5, targetState);
            content.invoke(ComposeScope.INSTANCE, targetState, composer, 6);
            composer.endMovableGroup();
        });
    }
}
