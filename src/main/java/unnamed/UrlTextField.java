/*
 * Draws the link field bound to urlText: each edit writes the new value into urlText, and the
 * keyboard action submits the trimmed text only when isValidUrl holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The link dialog's field; a value that is not a web link is refused with a message under it. */
public final class UrlTextField implements Function2 {
    static final String REFUSAL = "Enter a web link that starts with http:// or https://";

    public final boolean isValidUrl;
    public final Function1 onSubmit;
    public final FocusRequester focus;
    public final ContentState urlText;

    public UrlTextField(boolean isValidUrl, Function1 onSubmit, FocusRequester focus, ContentState urlText) {
        this.isValidUrl = isValidUrl;
        this.onSubmit = onSubmit;
        this.focus = focus;
        this.urlText = urlText;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text = (String) urlText.getValue();
        // A blank or whitespace-only field is never refused, so the message shows only after
        // something is typed; with isValidUrl false, "  " gives no message and "abc" shows
        // REFUSAL.
        boolean refused = !isValidUrl && !text.trim().isEmpty();
        TextFieldKt.OutlinedTextField(text, value -> {
            urlText.setValue(value);
            return Unit.INSTANCE;
        }, focus.modifier(), "Design link", refused ? REFUSAL : null, refused, true,
                () -> {
                    if (isValidUrl) {
                        // text is the value read at composition, not read again when the action
                        // runs.
                        onSubmit.invoke(text.trim());
                    }
                    return Unit.INSTANCE;
                }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
