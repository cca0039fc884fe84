/*
 * Draws either the home screen's extended scan button or a text button, chosen by kind. action and
 * state are loosely typed because the two kinds need different shapes. Kind 15 treats action as a
 * Function1 and state as the value passed to it. Every other kind treats action as a Function0 and
 * state as the button's expanded flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The home screen's scan button, labelled while the list is at its top; kind 15 is the rename
 * dialog's Save button.
 */
public final class ScaffoldFab implements Function2 {
    /**
     * Shared by all instances and built the first time a kind other than 15 composes.
     */
    static ImageVector qrIcon;

    public final Object action;
    public final ReadableState state;
    public final int kind;

    public ScaffoldFab(Function0 onScanClick, ReadableState expanded) {
        // Kind 0 is the scan button.
        this(onScanClick, expanded, 0);
    }

    public ScaffoldFab(Object action, ReadableState state, int kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 15) {
            // state is read when the button is clicked, not when it composes, so the click passes
            // the latest value.
            ButtonKt.TextButton(() -> ((Function1) action).invoke(state.getValue()), null, true, new ScreenComposer(14), composer);
        } else {
            if (qrIcon == null) {
                qrIcon = VectorBuilder.placeholder("Filled.QrCodeScanner");
            }
            // If action does not match its kind's shape, a ClassCastException is thrown here or on
            // click.
            FloatingActionButtonKt.ExtendedFloatingActionButton("Scan QR code", qrIcon, (Function0) action,
                    (Boolean) state.getValue(), composer);
        }
        return Unit.INSTANCE;
    }
}
