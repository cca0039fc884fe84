// Stand-in for a legacy text field's focus collector (kind 1): while the field wants input, an input session
// is open for its value; otherwise it is closed.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FocusCollector implements FlowCollector<Object> {
    public final TextDelegateHolder holder;
    public final TextEditState editState;
    public final KeyboardSettings settings;
    public final InputSessionHolder sessionHolder;
    public final int kind;

    public FocusCollector(TextDelegateHolder holder, TextEditState editState, KeyboardSettings settings,
            InputSessionHolder sessionHolder, int kind) {
        this.holder = holder;
        this.editState = editState;
        this.settings = settings;
        this.sessionHolder = sessionHolder;
        this.kind = kind;
    }

    @Override
    public Object emit(Object wantsInput, Continuation continuation) {
        if (Boolean.TRUE.equals(wantsInput)) {
            sessionHolder.startInput(editState, settings);
            holder.inputSession = sessionHolder;
        } else {
            TextSessions.release(holder);
        }
        return Unit.INSTANCE;
    }
}
