/*
 * Builds the home screen's lazy list from state read during composition. Items are added in a
 * fixed order: an optional welcome card, the Recent header, then either the empty state or one
 * card per recent design followed by a link button, then the signed-in user's projects, and
 * finally the tips. Card actions write into the shared ContentState fields, browserState and
 * snackbars. openLinkDialog and share are the helpers the items call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's list: the welcome card until it is dismissed, the recent designs (or their empty
 * state) and the tour's tips.
 */
public final class ScaffoldBody implements Function3 {
    public final ListScrollState listState;
    public final Function1 onOpenTour;
    public final UiSettings settings;
    /**
     * Holds an AppState.Auth; only SignedIn supplies projects.
     */
    public final ContentState accountState;
    public final Function1 onOpenPreviewUrl;
    public final CoroutineScope scope;
    public final AuthSessionManager session;
    /**
     * Holds the list of RecentEntry objects shown as cards.
     */
    public final ContentState recentItems;
    public final BrowserState browserState;
    /**
     * A Boolean that decides whether the welcome card is listed; dismissing the card sets it to
     * false.
     */
    public final ContentState showGetStarted;
    public final SnackbarHostState snackbars;
    /**
     * A Boolean that openLinkDialog sets to true.
     */
    public final ContentState showUrlDialog;
    public final ContentState bodyFlag;
    /**
     * Set to the entry whose rename action was tapped.
     */
    public final ContentState renameTarget;

    public ScaffoldBody(ListScrollState listState, Function1 onOpenTour, UiSettings settings, ContentState accountState,
            Function1 onOpenPreviewUrl, CoroutineScope scope, AuthSessionManager session, ContentState recentItems,
            BrowserState browserState, ContentState showGetStarted, SnackbarHostState snackbars, ContentState showUrlDialog,
            ContentState bodyFlag, ContentState renameTarget) {
        this.listState = listState;
        this.onOpenTour = onOpenTour;
        this.settings = settings;
        this.accountState = accountState;
        this.onOpenPreviewUrl = onOpenPreviewUrl;
        this.scope = scope;
        this.session = session;
        this.recentItems = recentItems;
        this.browserState = browserState;
        this.showGetStarted = showGetStarted;
        this.snackbars = snackbars;
        this.showUrlDialog = showUrlDialog;
        this.bodyFlag = bodyFlag;
        this.renameTarget = renameTarget;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Read once here, so the emptiness test and the cards below use the same list.
        List recents = (List) recentItems.getValue();
        // Horizontal 16 and vertical 8, shared by the welcome card, the empty state and the link
        // button.
        Modifier inset = androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 16, 8);
        LazyColumnKt.LazyColumn(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, listState, new PaddingValues(0, 8, 0, 96), false, null, null,
                null, true, null, builderArg -> {
                    ListBuilder builder = (ListBuilder) builderArg;
                    if ((Boolean) showGetStarted.getValue()) {
                        builder.item("welcome", null, (Function3) (s, c, f) -> {
                            RecentDesignsKt.ThemedContainer(() -> onOpenTour.invoke(0), () -> {
                                // The preference is written first so the dismissal lasts, and the
                                // state is then set to false so the card leaves this list at once.
                                // apply writes to disk in the background.
                                settings.preferences.edit().putBoolean("get_started_dismissed", true).apply();
                                showGetStarted.setValue(Boolean.FALSE);
                                return Unit.INSTANCE;
                            }, inset, composer, 0);
                            return Unit.INSTANCE;
                        });
                    }
                    builder.item("recent", null, (Function3) (s, c, f) -> {
                        // The Recent header is always listed, whether or not there are entries.
                        SectionHeader.show("Recent", null, null, composer, 0, 0);
                        return Unit.INSTANCE;
                    });
                    // An empty list gives a single empty-state item whose action opens the link
                    // dialog. Otherwise each entry gets a card keyed by its id, followed by the
                    // link button, which opens the same dialog.
                    if (recents.isEmpty()) {
                        builder.item("empty", null, (Function3) (s, c, f) -> {
                            RecentDesignsKt.RecentEmptyState(this::openLinkDialog, inset, composer, 0);
                            return Unit.INSTANCE;
                        });
                    } else {
                        for (Object value : recents) {
                            RecentEntry entry = (RecentEntry) value;
                            builder.item(entry.id, null, (Function3) (s, c, f) -> {
                                // The card's callbacks, in order, open the entry's link through
                                // onOpenPreviewUrl, share it, mark it as renameTarget and remove
                                // it.
                                RecentDesignsKt.RecentItemCard(entry, () -> onOpenPreviewUrl.invoke(entry.id), () -> share(composer.getContext(), entry),
                                        () -> {
                                            renameTarget.setValue(entry);
                                            return Unit.INSTANCE;
                                        }, () -> {
                                            browserState.remove(entry.id);
                                            // name() works on the captured entry, so the message
                                            // still names it after removal. For example, an
                                            // untitled entry whose link ends in chair.glb shows
                                            // "Removed chair".
                                            snackbars.showSnackbar("Removed " + entry.name());
                                            return Unit.INSTANCE;
                                        }, composer, 0);
                                return Unit.INSTANCE;
                            });
                        }
                        builder.item("link", null, (Function3) (s, c, f) -> {
                            ButtonKt.TextButton(this::openLinkDialog, inset, true, DesignsDefaults.scanButtonContent, composer);
                            return Unit.INSTANCE;
                        });
                    }
                    AppState.Auth auth = (AppState.Auth) accountState.getValue();
                    // Being signed out, or any other Auth, gives null, and a null or empty list
                    // adds neither the projects header nor any rows.
                    List projects = auth instanceof AppState.Auth.SignedIn ? ((AppState.Auth.SignedIn) auth).getProjects() : null;
                    if (projects != null && !projects.isEmpty()) {
                        builder.item("projects", null, (Function3) (s, c, f) -> {
                            new ScreenComposer(13).invoke(ComposeScope.INSTANCE, composer, 0);
                            return Unit.INSTANCE;
                        });
                        for (Object value : projects) {
                            ProjectSummary project = (ProjectSummary) value;
                            // A project opens its latest 3D snapshot
                            builder.item(project.getId(), null, (Function3) (s, c, f) -> {
                                ListItemKt.item((slotComposer, slotFlags) -> {
                                    TextCompose.Text(project.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 4);
                                    return Unit.INSTANCE;
                                }, androidx.compose.foundation.FoundationModifiers.clickable(BaseModifier.INSTANCE, project.getGlbSnapshot() != null, null,
                                        () -> onOpenPreviewUrl.invoke(project.getGlbSnapshot()), 14),
                                        (slotComposer, slotFlags) -> new ScreenComposer(22).invoke(RowReceiver.INSTANCE, composer, 0), null, null, null, composer, 0, 0);
                                return Unit.INSTANCE;
                            });
                        }
                    }
                    // The tips item appears only if the tour has steps, and its list receives the
                    // same onOpenTour that the welcome card calls with page 0.
                    if (!TourScreenKt.tourSteps.isEmpty()) {
                        builder.item("tips", null, (Function3) (s, c, f) -> {
                            new ScreenComposer(17).invoke(ComposeScope.INSTANCE, composer, 0);
                            RecentDesignsKt.RecentDesignsList(onOpenTour, composer, 0);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Shared by the empty state and the link button; it only raises the flag in showUrlDialog.
     */
    Object openLinkDialog() {
        showUrlDialog.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Sends the link as plain text, with the design's display name as the subject, through a
     * chooser titled "Share design", so the user picks the target app.
     */
    static Object share(Context context, RecentEntry entry) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, entry.name())
                .putExtra(Intent.EXTRA_TEXT, entry.id);
        context.startActivity(Intent.createChooser(send, "Share design"));
        return Unit.INSTANCE;
    }
}
