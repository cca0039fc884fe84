/*
 * Draws the Open text button: it is enabled by the isValidUrl value saved at construction, and a
 * click trims the field's text and passes it to onSubmit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The link dialog's Open button, enabled only for a web link. */
public final class UrlConfirmButton implements Function2 {
    public final Function1 onSubmit;
    public final boolean isValidUrl;
    public final ContentState urlText;

    public UrlConfirmButton(Function1 onSubmit, boolean isValidUrl, ContentState urlText) {
        this.onSubmit = onSubmit;
        this.isValidUrl = isValidUrl;
        this.urlText = urlText;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // urlText is read when the button is clicked, so the text sent is the text at that moment.
        ButtonKt.TextButton(() -> onSubmit.invoke(((String) urlText.getValue()).trim()), null, isValidUrl,
                new ScreenComposer(11), (Composer) composer);
        return Unit.INSTANCE;
    }
}
