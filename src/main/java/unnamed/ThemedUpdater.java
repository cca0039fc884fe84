/*
 * Dispatches on kind and reads its three untyped slots as that branch's arguments. Kind 5
 * recomposes ThemedContainer, and any kind other than 5 or 6 recomposes ConfirmDialog, both with
 * the stored flags. Kind 6 draws a name field bound to a state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the home screen by kind: 5 restarts ThemedContainer, 6 is the rename
 * dialog's name field, 7 restarts ConfirmDialog.
 */
public final class ThemedUpdater implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public ThemedUpdater(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * This constructor stores changed as 0. Only the restart branches use those flags.
     */
    public ThemedUpdater(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Computed for every kind, although the kind 6 branch passes only the composer to the text
        // field.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        switch (kind) {
            case 5:
                RecentDesignsKt.ThemedContainer((Function0) first, (Function0) second, (Modifier) third, composer, flags);
                break;
            case 6: {
                Function1 onConfirm = (Function1) first;
                FocusRequester focus = (FocusRequester) second;
                ContentState name = (ContentState) third;
                // Each keystroke writes into name, and the field displays name's value, so that
                // state is the only copy of the text. The final callback hands onConfirm the name
                // as it stands, untrimmed and possibly empty.
                TextFieldKt.OutlinedTextField((String) name.getValue(), value -> {
                    name.setValue(value);
                    return Unit.INSTANCE;
                }, focus.modifier(), "Name", null, false, true,
                        () -> onConfirm.invoke(name.getValue()), composer);
                break;
            }
            // This is the default branch rather than a case for 7, so any kind other than 5 or 6
            // casts its slots as ConfirmDialog's arguments.
            default:
                RecentDesignsKt.ConfirmDialog((String) first, (Function0) second, (Function1) third, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
