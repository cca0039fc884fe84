// Stand-in for Compose ui's AccessibilityAction: a label and the action it runs.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NamedAction {
    public final String label;
    public final Function0 action;

    public NamedAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
