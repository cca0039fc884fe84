// Static-helper holder: ends a legacy text field's input session, if one is open.
package unnamed;

public final class TextSessions {
    public static void release(TextDelegateHolder holder) {
        if (holder.inputSession != null) {
            holder.inputSession.stopInput();
            holder.inputSession = null;
        }
    }
}
