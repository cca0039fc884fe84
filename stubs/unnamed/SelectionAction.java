// Stand-in for Compose's selection menu actions, by kind: 5 copy, 6 and 7 select all.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function0 {
    public final SelectionController controller;
    public final int kind;

    public SelectionAction(SelectionController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Copy (kind 5) does nothing here, while Compose puts the selected text on the clipboard.
        if (kind != 5) {
            int length = 0;
            for (Selectable selectable : controller.registry.selectables) {
                length += selectable.getText().text.length();
            }
            controller.updateSelection(new SelectionRange(0, length));
        }
        return Unit.INSTANCE;
    }
}
