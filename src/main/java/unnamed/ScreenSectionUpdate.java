/*
 * Re-runs ScreenSection.LabeledSection with the label, value, content and click callbacks saved at
 * construction, so the composer can restart that section on its own. The flags passed to invoke
 * are ignored. The saved changed flags, with bit 1 set, go through
 * ComposerUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ScreenSection.LabeledSection with its arguments. */
public final class ScreenSectionUpdate implements Function2 {
    public final String label;
    public final int value;
    public final Function1 content;
    public final Function0 onClicked;
    public final Function0 onLongClicked;
    public final int changed;

    public ScreenSectionUpdate(String label, int value, Function1 content, Function0 onClicked, Function0 onLongClicked, int changed) {
        this.label = label;
        this.value = value;
        this.content = content;
        this.onClicked = onClicked;
        this.onLongClicked = onLongClicked;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ScreenSection.LabeledSection(label, value, content, onClicked, onLongClicked, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
