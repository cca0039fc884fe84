/*
 * Composes one host's row on the Studio screen from the chat store's shared state. Each
 * composition reads the app state, works out the host's status once, and hands that same status to
 * three status pieces: one before the name column, one under the name, and one at the row's end.
 */
package unnamed;

/** The Studio screen's pieces: a host's row. */
public final class ConversationViews {
    private ConversationViews() {
    }

    // A host: its working spinner or refresh box, its project, status and device, and when it last reported
    public static void session(SessionInfo host, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        // Collecting the store's state makes the row recompose whenever the app state changes, not
        // only when the host argument changes.
        AppState state = (AppState) StateFactory.collectAsState(ChatViewModels.get(composer).getState(), composer).getValue();
        HostStatus status = HostStatus.of(host, state);
        // Clickable comes before padding in the chain, so the 0 and 8 padding sits inside the
        // touch area and the whole full-width row responds to onClick.
        Modifier row = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.clickable(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, true,
                null, onClick, 0), 0, 8);
        composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.spacedBy(12), Alignment.centerVertically), row), () -> {
            // Kind 1 draws first, kind 0 goes under the name, and kind 2 draws last. All three
            // read the same status object, so they always agree.
            new ComposeStatusLambda(status, 1).invoke(composer, 0);
            // Weight 1 lets the name column take whatever width the two status pieces leave.
            composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.top, Alignment.start), new ListItemKt.Weight(1)), () -> {
                TextCompose.Text(host.displayName, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        ((TypeScale) composer.consume(TypographyLocals.LOCAL)).title, composer, 0, 0, 4);
                new ComposeStatusLambda(status, 0).invoke(composer, 0);
            });
            new ComposeStatusLambda(status, 2).invoke(composer, 0);
        });
    }

    // Restarted by ComposeLambdaBody kinds 24, 25, 27 and 28; nothing in the tree builds those kinds, so they show nothing
    public static void item(ConversationItem item, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
    }

    public static void header(ConversationGroup group, kotlin.jvm.functions.Function1 onClick, Composer composer, int changed) {
    }

    public static void actions(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, Composer composer, int changed) {
    }
}
