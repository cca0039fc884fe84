/*
 * Draws the home screen's top app bar from state holders and callbacks handed in at construction.
 * invoke builds the shared icons on first use, reads the sign-in state once, then fills the title
 * slot and the actions slot. Taps only write Boolean.TRUE into a ContentState holder or call a
 * given function. The sheet and the link dialog are left to whatever reads those holders, while
 * the menu holder is also read here by the DropdownMenu. The static action helper draws one icon
 * button, and ScreenContent reuses it for its back buttons.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import com.example.armodelviewer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The home screen's top bar: the brand, the tour's ? button, when signed in the studio chat, and the
 * account (its sheet signs in or out); the menu opens a link or the About screen.
 */
public final class ScaffoldContent implements Function2 {
    /**
     * Static, so every instance shares these icons and they are built once; the null check on
     * helpIcon in invoke fills all three together.
     */
    static ImageVector helpIcon;
    static ImageVector chatIcon;
    static ImageVector accountIcon;

    public final ScrollBehavior scrollBehavior;
    public final Function0 onOpenAbout;
    public final Function1 onOpenTour;
    public final ContentState accountState;
    public final ContentState showSheet;
    public final ContentState menuExpanded;
    public final Function0 onOpenRemote;
    public final ContentState showUrlDialog;

    public ScaffoldContent(ScrollBehavior scrollBehavior, Function0 onOpenAbout, Function1 onOpenTour, ContentState accountState,
            ContentState showSheet, ContentState menuExpanded, Function0 onOpenRemote, ContentState showUrlDialog) {
        this.scrollBehavior = scrollBehavior;
        this.onOpenAbout = onOpenAbout;
        this.onOpenTour = onOpenTour;
        this.accountState = accountState;
        this.showSheet = showSheet;
        this.menuExpanded = menuExpanded;
        this.onOpenRemote = onOpenRemote;
        this.showUrlDialog = showUrlDialog;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Only helpIcon is tested, so the three icons must always be set as a group, as they are
        // here.
        if (helpIcon == null) {
            helpIcon = VectorBuilder.placeholder("Outlined.HelpOutline");
            chatIcon = VectorBuilder.placeholder("Outlined.Forum");
            accountIcon = VectorBuilder.placeholder("Outlined.AccountCircle");
        }
        // Evaluated once per call of invoke, so the chat button appears or goes only when the bar
        // is composed again after accountState starts or stops holding a SignedIn value.
        boolean signedIn = accountState.getValue() instanceof AppState.Auth.SignedIn;
        TopAppBarKt.TopAppBar((c, flags) -> {
            // Title slot: the logo at size 32 and the app name from resources, in a vertically
            // centred row with a spacing of 12.
            composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.spacedBy(12), Alignment.centerVertically), null), () -> {
                LogoKt.BrandLogo(32f, null, false, composer, 6, 2);
                TextCompose.Text(composer.getContext().getString(R.string.app_name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 4);
            });
            return Unit.INSTANCE;
        }, null, (row, c, flags) -> {
            // The tour opens with 0, the same value the About screen's "Take the tour" row passes
            // to openTour.
            action(helpIcon, "Take the tour", () -> onOpenTour.invoke(0), composer);
            if (signedIn) {
                action(chatIcon, "Studio chat", onOpenRemote, composer);
            }
            // The account button only raises showSheet; the sheet is drawn wherever that holder is
            // read.
            action(accountIcon, "Account", () -> {
                showSheet.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, composer);
            // The menu button only sets menuExpanded; the DropdownMenu below reads it to decide
            // whether it is open.
            IconButtonKt.IconButton(() -> {
                menuExpanded.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, true, null, null, RecentDesignsKt.ComposableLambdaB, composer, 0, 0);
            // One dismiss function, built on menuExpanded, is given both to the menu and to each
            // item, so every way of leaving the menu goes through the same code.
            Function0 close = new DismissAction(menuExpanded, 11);
            // menuExpanded must hold a Boolean, or this cast throws.
            DropdownMenuKt.DropdownMenu((Boolean) menuExpanded.getValue(), close, (scope, c2, flags2) -> {
                // "Open from link" only raises showUrlDialog; the dialog itself reads that holder
                // elsewhere.
                ItemActions.item("Open from link", () -> {
                    showUrlDialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, close, composer);
                ItemActions.item("About", onOpenAbout, close, composer);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    /**
     * Draws one icon button that uses description as the icon's content description;
     * ScreenContent.screen reuses it for its Back button.
     */
    static void action(ImageVector icon, String description, Function0 onClick, Composer composer) {
        IconButtonKt.IconButton(onClick, null, true, null, null, (c, flags) -> {
            IconComposables.Icon(icon, description, null, 0L, composer, 0, 8);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
