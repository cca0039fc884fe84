/*
 * Composes a list row for each library in model.libraries and, while opened holds a library, an
 * alert dialog for it. Each library is a string array read by position: 0 is its name, 1 a second
 * line, 2 the link that the Open button launches with an ACTION_VIEW intent. Tapping a row stores
 * that array in opened; the dismiss button and Open both invoke the close action.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The licences screen's libraries (kind 1); tapping one opens its licence, which the Open button
 * shows in the browser. Made with a layout scope, it is the scope an item of ComposeLambdaWrapper's
 * layout (kind 2) is composed in.
 */
public final class ItemContent implements Function3 {
    public final ScreenModel model;
    public final ContentState opened;
    public final int kind;
    public final androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl layoutScope;
    public final ItemActions actions;
    public final DividerState divider;
    public final ItemSource source;

    /**
     * Used for the library list; the layout-scope, actions, divider and source fields stay null.
     */
    public ItemContent(ScreenModel model, ContentState opened, int kind) {
        this.model = model;
        this.opened = opened;
        this.kind = kind;
        this.layoutScope = null;
        this.actions = null;
        this.divider = null;
        this.source = null;
    }

    /**
     * Fixes kind at 2 and leaves model and opened null.
     */
    public ItemContent(androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl layoutScope, ItemActions actions, DividerState divider, ItemSource source) {
        this.model = null;
        this.opened = null;
        this.kind = 2;
        this.layoutScope = layoutScope;
        this.actions = actions;
        this.divider = divider;
        this.source = source;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (String[] library : model.libraries) {
            // The name is the headline and the second string the supporting text; the whole row is
            // clickable.
            ListItemKt.item((c, f) -> {
                TextCompose.Text(library[0], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
                return Unit.INSTANCE;
            }, androidx.compose.foundation.FoundationModifiers.clickable(BaseModifier.INSTANCE, true, null, () -> {
                opened.setValue(library);
                return Unit.INSTANCE;
            }, 0), (c, f) -> {
                TextCompose.Text(library[1], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
                return Unit.INSTANCE;
            }, null, null, null, composer, 0, 0);
        }
        // A null value means no dialog; a selected array keeps the dialog composed on every
        // recomposition until opened changes.
        String[] library = (String[]) opened.getValue();
        if (library != null) {
            DismissAction close = new DismissAction(opened, 12);
            AlertDialog.show(close, (c, f) -> {
                ButtonKt.TextButton(() -> {
                    // Close is invoked before the intent is started, so it has already run even if
                    // starting the activity throws.
                    close.invoke();
                    composer.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(library[2])));
                    return Unit.INSTANCE;
                }, null, true, new ScreenComposer(11), composer);
                return Unit.INSTANCE;
            }, null, (c, f) -> {
                ButtonKt.TextButton(close, null, true, new ScreenComposer(12), composer);
                return Unit.INSTANCE;
            }, null, (c, f) -> {
                TextCompose.Text(library[0], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
                return Unit.INSTANCE;
            }, (c, f) -> {
                // The body shows the second line with the link beneath it, joined by a newline.
                TextCompose.Text(library[1] + "\n" + library[2], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
                return Unit.INSTANCE;
            }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
