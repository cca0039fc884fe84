// Stand-in for Compose foundation's TextFieldSelectionManager: the field's value and its change callback,
// the selection it remembers, and whether it is showing the selection.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class EditorState {
    public boolean disabled;
    public FieldValue value;
    public Function1 onValueChange;
    public TextRange previousSelection;
    public FieldValue oldValue;
    public boolean selecting;
    public Function0 pendingAction;

    public EditorState(FieldValue value, Function1 onValueChange) {
        this.value = value;
        this.oldValue = value;
        this.onValueChange = onValueChange;
    }

    public static FieldValue createValue(AnnotatedText annotated, long selection) {
        return new FieldValue(annotated, selection);
    }

    public FieldValue getValue() {
        return value;
    }

    public void updateSelection(boolean selecting) {
        this.selecting = selecting;
    }
}
