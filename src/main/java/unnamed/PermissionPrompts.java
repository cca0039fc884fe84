/*
 * Shows the content only while the camera permission is granted, and otherwise a centred column
 * with the rationale and a button that asks for it. Remembered state holds the granted flag, an
 * answer counter, the prompt state and the request helper. Each answer bumps the counter, which
 * restarts the DispatchLambda 11 effect that updates the granted flag, and the next composition
 * then switches to the content. A refusal also calls onDenied, after the result has gone to
 * DispatchLambda 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The camera permission gate: the content once the camera is allowed; until then the rationale and a
 * button that asks for it. A refusal goes to onDenied (and, when Android will not ask again, to the
 * app's settings, DispatchLambda 0); after each answer the permission is checked again (DispatchLambda 11).
 */
public final class PermissionPrompts {
    private PermissionPrompts() {
    }

    public static void CameraPermissionGate(String rationale, Function0 onDenied, boolean askAtOnce, Function2 content, Composer composer,
            int changed, int defaults) {
        // Left out, it asks at once
        askAtOnce |= (defaults & 4) != 0;
        // The request below casts this context to Activity, so a context that is not an Activity
        // throws ClassCastException.
        Context context = (Context) composer.consume(PlatformLocals.localContext);
        // Starts false, so the first composition always takes the prompt path until the effect
        // sets it.
        ContentState granted = (ContentState) composer.remember(() -> new ContentState(Boolean.FALSE));
        // Its value keys the effect below, so every answer disposes the effect and runs it again.
        ContentState answers = (ContentState) composer.remember(() -> new ContentState(0));
        PermissionPromptState prompt = (PermissionPromptState) composer.remember(PermissionPromptState::new);
        PermissionRequestImpl request = (PermissionRequestImpl) composer.remember(() -> new PermissionRequestImpl(context, new IntentLauncher(context)));
        Effects.disposableEffect(answers.getValue(), new DispatchLambda(context, granted, 11), composer);
        if ((Boolean) granted.getValue()) {
            // A group of its own, so that the content's slots don't take the prompt's
            composer.startReplaceGroup(-1126547203);
            content.invoke(composer, 6);
            composer.endGroup(false);
            // Returning here skips the prompt, so no request is made while the permission is
            // granted, even when askAtOnce is set.
            return;
        }
        // Built anew each time the prompt path composes, and captured by ask.
        DispatchLambda onResult = new DispatchLambda(request, prompt, 0);
        Function0 ask = () -> {
            PermissionLauncher.launch((Activity) context, "android.permission.CAMERA", allowed -> {
                onResult.invoke(allowed);
                // Bumped for both answers, so a refusal also triggers the check again.
                answers.setValue((Integer) answers.getValue() + 1);
                // onDenied runs only after the result handler and the counter update.
                if (!(Boolean) allowed) {
                    onDenied.invoke();
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        if (askAtOnce) {
            // The Unit key never changes, so the request is launched once while this prompt stays
            // composed, not on every recomposition.
            Effects.launchedEffect(composer, (scope, continuation) -> ask.invoke(), Unit.INSTANCE);
        }
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 24f);
        composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.center, Alignment.centerHorizontally), padded), () -> {
            TextCompose.Text(rationale, null, palette.onSurface, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(BaseModifier.INSTANCE, 16f));
            // The button calls the same ask, so a tap goes through the same request and result
            // handling as the automatic request.
            ButtonKt.Button(ask, null, true, null, null, null, null, ErrorLambda.label("Allow camera"), composer, 0, 0);
        });
    }
}
