/*
 * Holds the content of each navigation route and of the studio chat body in one class, with kind
 * choosing the branch. The four-argument invoke reads the route's arguments from the back stack
 * entry's Bundle. It then calls the matching screen with navigator callbacks. The three-argument
 * invoke draws the chat from appState, turnState and the store's methods. The static screen helper
 * wraps About, the licences and the scanner in a scaffold whose top bar has a title and a back
 * button.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The content of the navigation graph's routes, by kind: 0 a design ("ar"), 1 the studio chat, 2 the
 * tour, 3 About, 4 the licences, 5 the QR scanner; and (kind 6, a Function3) the studio chat's content
 * under its top bar.
 */
public final class ScreenContent implements Function4, Function3 {
    /**
     * Built on the first call of screen and then shared by every instance.
     */
    static ImageVector backIcon;

    public final NavigatorHolder navigator;
    public final int kind;
    /**
     * This field and those below it are set only by the chat constructor; instances built with the
     * first constructor leave them null, so the chat invoke needs the second constructor.
     */
    boolean disconnected;
    TurnState turnState;
    RemoteChatStore store;
    ContentState showCameraDialog;
    Function0 launchPicker;
    Function0 onOpenRemote;
    Function1 onNavigate;
    ContentState appState;

    public ScreenContent(NavigatorHolder navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    public ScreenContent(boolean disconnected, TurnState turnState, RemoteChatStore store, Context context, ContentState showCameraDialog,
            Function0 launchPicker, Function0 onOpenRemote, Function1 onNavigate, ContentState appState) {
        // The chat body has no navigator; kind 6 marks it.
        this(null, 6);
        this.disconnected = disconnected;
        this.turnState = turnState;
        this.store = store;
        this.showCameraDialog = showCameraDialog;
        this.launchPicker = launchPicker;
        this.onOpenRemote = onOpenRemote;
        this.onNavigate = onNavigate;
        this.appState = appState;
    }

    /**
     * The chat: "Reconnecting..." while the event stream is down, the transcript, the prompt the host
     * waits on (approve or deny, keep going or stop) and the composer; a chat that is not open offers the
     * way back.
     */
    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // appState must hold an AppState; the host, the thread's data and the drafts are all read
        // from this one snapshot.
        AppState state = (AppState) appState.getValue();
        String hostId = state.selectedHostId;
        // If no host is selected, or the selected host has since gone, only the placeholder is
        // drawn, with onOpenRemote as its way back.
        if (hostId == null || state.goneHostIds.contains(hostId)) {
            ChatComponents.showClosedChatPlaceholder(onOpenRemote, composer, 0);
            return Unit.INSTANCE;
        }
        // One answer function, wrapping the store's answer method, serves the approval prompt, the
        // budget prompt and the field's stop action, so every reply reaches the store the same
        // way.
        Function1 answer = new SceneActionFunction(1, store, RemoteChatStore.class, "answer", "answer(Z)V", 0, 0, 7);
        composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.top, Alignment.start), androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize), () -> {
            // disconnected is fixed at construction, so the indicator changes only when a new
            // instance is built.
            if (disconnected) {
                ChatComponents.showLoadingIndicator(0, composer);
            }
            // Weight 1 gives the thread the height left over, which keeps any prompt and the field
            // at the bottom of the column.
            composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.topStart), new ListItemKt.Weight(1).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth)),
                    () -> ChatComponents.showChatThread(state, onNavigate,
                            new SceneActionFunction(1, store, RemoteChatStore.class, "build", "build(Ljava/lang/String;)V", 0, 0, 5),
                            new SceneActionFunction(1, store, RemoteChatStore.class, "retry", "retry(Ljava/lang/String;)V", 0, 0, 6), composer, 0));
            // Only these two prompt types draw something; a null or other prompt draws nothing.
            Object prompt = turnState.prompt;
            if (prompt instanceof PendingApproval) {
                new ComposeLambdaBody(prompt, answer, 23).invoke(composer, 0);
            } else if (prompt instanceof BudgetPrompt) {
                // true keeps the turn going, false stops it.
                ApprovalPreviewUi.INSTANCE.showExtendOrStopPrompt((BudgetPrompt) prompt, () -> (Unit) answer.invoke(true), () -> (Unit) answer.invoke(false));
            }
            // The field takes the turn's active flag and the status notice, drafts, uploads and
            // free slots from state. It also takes the store's methods for the draft, sending and
            // photo removal. Its stop action answers false, and its camera action only raises
            // showCameraDialog.
            ChatComponents.showEditableField(turnState.active, false, state.statusNotice,
                    new SceneActionFunction(1, store, RemoteChatStore.class, "consumeDraft", "consumeDraft(Ljava/lang/String;)V", 0, 0, 10),
                    state.draftAttachments, state.pendingUploads, state.remainingSlots(),
                    new SceneActionFunction(1, store, RemoteChatStore.class, "send", "send(Ljava/lang/String;)Z", 0, 0, 9),
                    () -> answer.invoke(false), launchPicker, () -> {
                        showCameraDialog.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, new SceneActionFunction(1, store, RemoteChatStore.class, "removePhoto", "removePhoto(Ljava/lang/String;)V", 0, 0, 8),
                    BaseModifier.INSTANCE, composer, 0);
        });
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object entryArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A key missing from the Bundle gives its default: null for modelUrl, false for recent, 0
        // for page.
        Bundle arguments = ((BackStackEntry) entryArg).arguments;
        switch (kind) {
            case 0:
                // With recent, the design goes first in the recent list, with its size, once it has downloaded
                ArDesignScreens.ArDesignScreen(arguments.getString("modelUrl"), () -> {
                    navigator.back();
                    return Unit.INSTANCE;
                }, arguments.getBoolean("recent"), composer, 0);
                break;
            // The studio opens designs with false as openDesign's second argument, while the
            // scanner passes true.
            case 1:
                ChatComponents.showStudioScreen(0, composer, () -> {
                    navigator.back();
                    return Unit.INSTANCE;
                }, url -> {
                    navigator.openDesign((String) url, false);
                    return Unit.INSTANCE;
                });
                break;
            case 2:
                // A tour entry with no page argument starts at page 0.
                TourScreenKt.tourContent(arguments.getInt("page"), () -> {
                    navigator.back();
                    return Unit.INSTANCE;
                }, composer, 0);
                break;
            case 3: {
                // Two sections of LabelContent rows, each with a title and a fixed summary, are
                // handed together to CompositeLambda.
                List application = java.util.Arrays.asList(
                        new LabelContent(() -> {
                            navigator.openTour(0);
                            return Unit.INSTANCE;
                        }, null, "Take the tour", 0, value -> "How to open a design and look at it in 3D, AR and VR"));
                List legal = java.util.Arrays.asList(
                        new LabelContent(() -> {
                            // This row navigates to the "licenses" route by name on the
                            // controller, not through a NavigatorHolder method.
                            navigator.controller.navigate("licenses");
                            return Unit.INSTANCE;
                        }, null, "Open source licenses", 0, value -> "The libraries this app is built with"));
                screen("About", navigator, composer, new CompositeLambda(application, legal, 0));
                break;
            }
            case 4: {
                // Remembered so its value, null at first, survives recomposition; it is shared
                // with the DispatchLambda that builds the list from ScreenModel.
                ContentState opened = (ContentState) composer.remember(() -> new ContentState(null));
                screen("Licenses", navigator, composer, (padding, c, flags) -> {
                    LazyColumnKt.LazyColumn(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, null, null, false, null, null, null, true, null,
                            new DispatchLambda(ScreenModel.INSTANCE, opened, 21), composer, 0, 0);
                    return Unit.INSTANCE;
                });
                break;
            }
            // Kind 5 and any value not listed above open the scanner.
            default:
                screen("Scan QR code", navigator, composer, (padding, c, flags) -> {
                    ScannerScreenKt.ScannerScreen(navigator);
                    return Unit.INSTANCE;
                });
                break;
        }
        return Unit.INSTANCE;
    }

    // A screen with a top bar that goes back, and its content under it
    static void screen(String title, NavigatorHolder navigator, Composer composer, Function3 content) {
        // Only the first call builds the icon.
        if (backIcon == null) {
            backIcon = VectorBuilder.placeholder("AutoMirrored.Filled.ArrowBack");
        }
        // A null content is replaced with an empty one before the scaffold receives it.
        ScaffoldState.scaffold(null, (c, flags) -> {
            TopAppBarKt.TopAppBar((slotComposer, slotFlags) -> {
                TextCompose.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 4);
                return Unit.INSTANCE;
            }, (slotComposer, slotFlags) -> {
                ScaffoldContent.action(backIcon, "Back", () -> {
                    navigator.back();
                    return Unit.INSTANCE;
                }, composer);
                return Unit.INSTANCE;
            }, null, composer);
            return Unit.INSTANCE;
        }, null, null, null, 0, 0L, 0L, null, content != null ? content : (padding, c, flags) -> Unit.INSTANCE, composer, 0, 0);
    }
}
