package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The account sheet of the home screen: sign out. */
public final class SheetComposables {
    private SheetComposables() {
    }

    public static void sheet(boolean visible, kotlin.jvm.functions.Function0 onDismiss, SlotHolder snackbars, Composer composer, int changed) {
        if (!visible) {
            return;
        }
        AuthSessionManager session = JsonFields.rememberSession(composer);
        Modifier panel = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.a, 24);
        Overlays.show(composer, onDismiss, Alignment.bottomCenter, panel, () -> ButtonKt.Button(() -> {
            BuildersKt.launch(composer.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> session.signOut((kotlin.coroutines.Continuation) continuation));
            onDismiss.invoke();
            snackbars.showSnackbar("Signed out");
            return Unit.INSTANCE;
        }, null, true, null, null, null, null, new ScreenComposer(5), composer, 0, 0));
    }
}
