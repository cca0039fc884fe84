// Stand-in for Compose foundation's TextFieldKeyInput: a field's value and change callback, whether it is
// editable, its key mapping, dead-key state, selection state and undo history; apply commits typed text.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class KeyInputHandler {
    public FieldValue value;
    public final Function1 onValueChange;
    public final boolean editable;
    public final SelectionState selectionState = new SelectionState();
    public final DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public final KeyMapping keyMapping = new KeyMapping();
    public final Object offsetMapping = null;
    public final FieldState fieldState = new FieldState();
    public final UndoHistory undoHistory = new UndoHistory();

    public KeyInputHandler(FieldValue value, boolean editable, Function1 onValueChange) {
        this.value = value;
        this.editable = editable;
        this.onValueChange = (Function1) next -> {
            this.value = (FieldValue) next;
            return onValueChange.invoke(next);
        };
    }

    // Each commit replaces the selection with its text, the cursor after it
    public void apply(List commands) {
        FieldValue next = value;
        for (Object command : commands) {
            String text = next.annotated.text;
            int start = Math.min(TextRange.getStart(next.selection), TextRange.getEnd(next.selection));
            int end = Math.max(TextRange.getStart(next.selection), TextRange.getEnd(next.selection));
            // Every command is cast to CommitTextCommand here, while Compose's TextFieldKeyInput
            // passes the list to its edit processor, which applies any kind.
            String typed = ((CommitTextCommand) command).text;
            int cursor = start + typed.length();
            next = new FieldValue(new AnnotatedText(text.substring(0, start) + typed + text.substring(end)), TextRangeKt.rangeOf(cursor, cursor));
        }
        onValueChange.invoke(next);
    }

    // The field's layout state (not laid out here)
    public static final class FieldState {
        public Object layoutResult() {
            return null;
        }
    }
}
