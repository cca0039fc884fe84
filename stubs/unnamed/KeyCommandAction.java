// Stand-in for the block Compose foundation's key input runs a command with (kind 26): the command applied
// to the prepared selection; consumed stays true.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class KeyCommandAction implements Function1 {
    private final KeyCommand command;
    private final KeyInputHandler handler;
    private final Ref.BooleanRef consumed;
    private final int kind;

    public KeyCommandAction(KeyCommand command, KeyInputHandler handler, Ref.BooleanRef consumed, int kind) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        PreparedSelection selection = (PreparedSelection) argument;
        String text = selection.text.text;
        int start = Math.min(TextRange.getStart(selection.selection), TextRange.getEnd(selection.selection));
        int end = Math.max(TextRange.getStart(selection.selection), TextRange.getEnd(selection.selection));
        switch (command) {
            case LEFT_CHAR:
                selection.setCursor(start == end ? start - 1 : start);
                break;
            case RIGHT_CHAR:
                selection.setCursor(start == end ? end + 1 : end);
                break;
            case LINE_START:
                // This goes to the text's start and end, while Compose moves to the current line's
                // start and end.
                selection.setCursor(0);
                break;
            case LINE_END:
                selection.setCursor(text.length());
                break;
            case SELECT_ALL:
                selection.selection = TextRangeKt.rangeOf(0, text.length());
                break;
            case DELETE_PREV_CHAR:
            case DELETE_NEXT_CHAR: {
                if (start == end) {
                    // This deletes one UTF-16 unit, while Compose deletes back to the character
                    // break, so a surrogate pair goes at once.
                    start = command == KeyCommand.DELETE_PREV_CHAR ? Math.max(0, start - 1) : start;
                    end = command == KeyCommand.DELETE_NEXT_CHAR ? Math.min(text.length(), end + 1) : end;
                }
                selection.text = new AnnotatedText(text.substring(0, start) + text.substring(end));
                selection.setCursor(start);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
