/*
 * Composes the home screen's account sheet. sheet remembers a session, an API client, a busy flag,
 * a scope, a sign-in result launcher and a SheetController. When visible, it opens a
 * bottom-aligned overlay whose body renders content for the current account. Each sign-in result
 * is handed to a coroutine together with the client, the dismiss callback, the snackbars and the
 * busy flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The account sheet of the home screen: who is signed in and Sign out, or Sign in. A sign-in's result
 * comes back to the launcher, which finishes it and closes the sheet.
 */
public final class SheetComposables {
    private SheetComposables() {
    }

    public static void sheet(boolean visible, Function0 onDismiss, SnackbarHostState snackbars, Composer composer, int changed) {
        AuthSessionManager session = JsonFields.rememberSession(composer);
        ContentState account = StateFactory.collectAsState(session.getAccountFlow(), composer);
        // remember has no keys, so the client is built once from the first session and kept from
        // then on.
        ApiClient client = (ApiClient) composer.remember(() -> new ApiClient(session));
        ContentState busy = (ContentState) composer.remember(() -> StateFactory.mutableStateOf(Boolean.FALSE));
        CoroutineScope scope = (CoroutineScope) composer.remember(() -> Effects.rememberCoroutineScope(composer));
        // Every result, whatever it holds, is cast to SignInRequest and starts a new coroutine in
        // the remembered scope.
        Function1 launch = ResultLaunchers.remember(composer, result -> {
            Coroutines.launch(scope, null, new CoroutineTaskBlock(client, (SignInRequest) result, onDismiss, snackbars, busy, null), 3);
            return Unit.INSTANCE;
        });
        // Like the client, the controller keeps the first onDismiss and snackbars it was given;
        // later values do not replace them.
        SheetController sheet = (SheetController) composer.remember(() -> new SheetController(onDismiss, scope, client, busy, snackbars));
        // Every remember runs before this early return. The call order therefore stays the same
        // whether or not the sheet is visible, and the remembered objects survive while it is
        // hidden.
        if (!visible) {
            return;
        }
        Modifier panel = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 24);
        // The body reads account.getValue() when it runs, so the overlay shows the latest account
        // state rather than the one captured when sheet was called.
        Overlays.show(composer, onDismiss, Alignment.bottomCenter, panel,
                () -> new ComposeLambdaWrapper(account.getValue(), launch, sheet, session, snackbars, 0).invoke(null, composer, 0));
    }

    // The sheet's content: the signed-in user and Sign out, or Sign in
    public static void content(AppState.Auth account, Function1 signIn, Function0 signOut, Composer composer, int changed) {
        composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.spacedBy(12), Alignment.start), null), () -> {
            // Any state other than SignedIn, including null, falls through to the sign-in prompt.
            if (account instanceof AppState.Auth.SignedIn) {
                UserProfile user = ((AppState.Auth.SignedIn) account).getUser();
                // The shown name is the user's name, else the email, else "Signed in". A SignedIn
                // state with a null user also shows "Signed in".
                String name = user == null ? null : user.getName() != null ? user.getName() : user.getEmail();
                TextCompose.Text(name != null ? name : "Signed in", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
                ButtonKt.Button(signOut, null, true, null, null, null, null, new ScreenComposer(5), composer, 0, 0);
            } else {
                TextCompose.Text("Sign in to see your studio's projects and chat with it.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 4);
                // The button starts sign-in by invoking the launcher with null as its input.
                ButtonKt.Button(() -> signIn.invoke(null), null, true, null, null, null, null, (scope, c, flags) -> {
                    TextCompose.Text("Sign in", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
            }
        });
    }
}
