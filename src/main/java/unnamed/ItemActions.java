/*
 * Composes a recent design's overflow button and its dropdown: tapping the button sets
 * menuExpanded to true, the menu shows while that state is true, and each entry invokes the close
 * action before its own. Copy link passes the design's name and id to the clipboard.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A recent design's menu: share, copy link (to the clipboard), rename and delete.
 */
public final class ItemActions implements Function2 {
    public final Clipboard clipboard;
    public final CoroutineScope scope;
    public final Function0 onShareClick;
    public final Function0 onDeleteClick;
    public final Function0 onRenameClick;
    public final ContentState menuExpanded;
    public final RecentEntry design;

    public ItemActions(Clipboard clipboard, CoroutineScope scope, Function0 onShareClick, Function0 onDeleteClick,
            Function0 onRenameClick, ContentState menuExpanded, RecentEntry design) {
        this.clipboard = clipboard;
        this.scope = scope;
        this.onShareClick = onShareClick;
        this.onDeleteClick = onDeleteClick;
        this.onRenameClick = onRenameClick;
        this.menuExpanded = menuExpanded;
        this.design = design;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        IconButtonKt.IconButton(() -> {
            menuExpanded.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, true, null, null, RecentDesignsKt.ComposableLambdaB, composer, 0, 0);
        // One close action serves the menu's dismiss request and every entry alike.
        Function0 close = new DismissAction(menuExpanded, 11);
        // The expanded flag is read as a Boolean on each composition, so changing menuExpanded
        // opens or shuts the menu.
        DropdownMenuKt.DropdownMenu((Boolean) menuExpanded.getValue(), close, (scope, c, flags) -> {
            item("Share", onShareClick, close, composer);
            item("Copy link", () -> {
                clipboard.setText(design.name(), design.id);
                return Unit.INSTANCE;
            }, close, composer);
            item("Rename", onRenameClick, close, composer);
            item("Delete", onDeleteClick, close, composer);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    /**
     * Close runs before the action, so an entry that opens something does so after the menu has
     * been asked to hide; the action's result becomes the entry's result.
     */
    static void item(String label, Function0 action, Function0 close, Composer composer) {
        DropdownMenuKt.DropdownMenuItem(label, () -> {
            close.invoke();
            return action.invoke();
        }, composer);
    }
}
