/*
 * Captures the arguments of one composable call in generic slots and replays that call when
 * invoked as a Function2. callSite chooses both the slot layout set by the constructor and the
 * branch in invoke: 0 calls ContentDefaults.render, 1 ArDesignScreens.ErrorState, 2
 * ButtonAndCard.buildRow, 3 buildColumn, and any other value SelectableItem.render. Every branch
 * passes the captured changedBits with bit 0 set, run through updateChangedFlags, and passes the
 * captured defaultBits unchanged. The slot types a constructor stores must match the casts of its
 * branch.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    public final int callSite;
    public final Function0 arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final boolean flag;
    public final Object arg0;
    /**
     * OR-ing with 1 sets bit 0 before the flag update: changed 4 becomes 5, while 5 stays 5.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Fixes callSite 0: arg0 slot, arg1 action, arg2 modifier, arg3 and arg4 content, arg5 scroll
     * config, arg6 border.
     */
    public ComposeLambdaInvoker(ComposableSlot slot, Function0 action, Modifier modifier, Function2 content0, Function2 content1, boolean flag, ScrollConfig config, ComponentBorder border, int changed, int defaults) {
        this.callSite = 0;
        this.arg0 = slot;
        this.arg1 = action;
        this.arg2 = modifier;
        this.arg3 = content0;
        this.arg4 = content1;
        this.flag = flag;
        this.arg5 = config;
        this.arg6 = border;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * Fixes callSite 1: arg0 icon vector, arg1 primary action, arg2 to arg4 title, subtitle and
     * detail, arg5 hint, arg6 secondary action.
     */
    public ComposeLambdaInvoker(ImageVector painter, String title, String subtitle, String detail, Function0 primaryAction, String hint, Function0 secondaryAction, boolean flag, int changed, int defaults) {
        this.callSite = 1;
        this.arg0 = painter;
        this.arg2 = title;
        this.arg3 = subtitle;
        this.arg4 = detail;
        this.arg1 = primaryAction;
        this.arg5 = hint;
        this.arg6 = secondaryAction;
        this.flag = flag;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * callSite comes from the caller and must be 2 or 3. 2 reads arg5 as ButtonElevation and 3 as
     * CardElevation; any other value casts these slots to another call's types.
     */
    public ComposeLambdaInvoker(Function0 action, Modifier modifier, boolean flag, ComponentShape shape, ComponentColors colors, Object contentAlignment, ComponentBorder border, ComposableSlot slot, int changed, int defaults, int callSite) {
        // Slots match branches 2 and 3: arg1 action, arg2 modifier, arg3 shape, arg4 colors, arg6
        // border, arg0 content slot.
        this.callSite = callSite;
        this.arg1 = action;
        this.arg2 = modifier;
        this.flag = flag;
        this.arg3 = shape;
        this.arg4 = colors;
        this.arg5 = contentAlignment;
        this.arg6 = border;
        this.arg0 = slot;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * Fixes callSite 4, which reaches the default branch: arg5 is the shape and arg6 the
     * ColorPalette.
     */
    public ComposeLambdaInvoker(ComposableSlot slot, boolean flag, Function0 action, Modifier modifier, Function2 content0, Function2 content1, ComponentShape shape, ColorPalette colors, int changed, int defaults) {
        this.callSite = 4;
        this.arg0 = slot;
        this.flag = flag;
        this.arg1 = action;
        this.arg2 = modifier;
        this.arg3 = content0;
        this.arg4 = content1;
        this.arg5 = shape;
        this.arg6 = colors;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object arg, Object defaultsArg) {
        int callSite = this.callSite;
        Unit unit = Unit.INSTANCE;
        switch (callSite) {
            case 0: {
                Composer composerArg = (Composer) arg;
                int changedArg = (Integer) defaultsArg;
                ComposableSlot slot = (ComposableSlot) this.arg0;
                Function0 action = this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                Function2 content0 = (Function2) this.arg3;
                Function2 content1 = (Function2) this.arg4;
                ScrollConfig scrollConfig = (ScrollConfig) this.arg5;
                ComponentBorder border = (ComponentBorder) this.arg6;
                Composer composer = composerArg;
                // Slots are cast to the callSite 0 layout set by the first constructor.
                int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                ContentDefaults.render(slot, action, modifier, content0, content1, this.flag, scrollConfig, border, composer, changed, this.defaultBits);
                break;
            }
            case 1: {
                Composer composer = (Composer) arg;
                int changedArg = (Integer) defaultsArg;
                ImageVector painter = (ImageVector) this.arg0;
                String title = (String) this.arg2;
                String subtitle = (String) this.arg3;
                String detail = (String) this.arg4;
                String hint = (String) this.arg5;
                Function0 secondaryAction = (Function0) this.arg6;
                int changedValue = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                // arg1 goes in as the primary action without a cast because the field is already
                // typed Function0.
                ArDesignScreens.ErrorState(painter, title, subtitle, detail, this.arg1, hint, secondaryAction, this.flag, composer, changedValue, this.defaultBits);
                break;
            }
            case 2: {
                Composer composerArg = (Composer) arg;
                int changedArg = (Integer) defaultsArg;
                Modifier modifier = (Modifier) this.arg2;
                ComponentShape shape = (ComponentShape) this.arg3;
                ComponentColors colors = (ComponentColors) this.arg4;
                ButtonElevation elevation = (ButtonElevation) this.arg5;
                ComponentBorder border = (ComponentBorder) this.arg6;
                ComposableSlot slot = (ComposableSlot) this.arg0;
                Composer composer = composerArg;
                int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                ButtonAndCard.buildRow(this.arg1, modifier, this.flag, shape, colors, elevation, border, slot, composer, changed, this.defaultBits);
                break;
            }
            case 3: {
                Composer composerArg = (Composer) arg;
                int changedArg = (Integer) defaultsArg;
                Modifier modifier = (Modifier) this.arg2;
                ComponentShape shape = (ComponentShape) this.arg3;
                ComponentColors colors = (ComponentColors) this.arg4;
                CardElevation elevation = (CardElevation) this.arg5;
                ComponentBorder border = (ComponentBorder) this.arg6;
                ComposableSlot slot = (ComposableSlot) this.arg0;
                Composer composer = composerArg;
                int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                ButtonAndCard.buildColumn(this.arg1, modifier, this.flag, shape, colors, elevation, border, slot, composer, changed, this.defaultBits);
                break;
            }
            default: {
                Composer composerArg = (Composer) arg;
                int changedArg = (Integer) defaultsArg;
                ComposableSlot slot = (ComposableSlot) this.arg0;
                Modifier modifier = (Modifier) this.arg2;
                Function2 content0 = (Function2) this.arg3;
                Function2 content1 = (Function2) this.arg4;
                ComponentShape shape = (ComponentShape) this.arg5;
                ColorPalette colors = (ColorPalette) this.arg6;
                Composer composer = composerArg;
                int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                // Reached by callSite 4 and by any value outside 0 to 3.
                SelectableItem.render(slot, this.flag, this.arg1, modifier, content0, content1, shape, colors, composer, changed, this.defaultBits);
                break;
            }
        }

        return unit;
    }
}
