/*
 * Compose content lambdas shared by the chat's buttons, built once as static fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The fixed contents of the chat's buttons: their icons (named for their action) and labels, and the reconnect spinner. */
public final class ChatIconContent {
    public static final Function2 galleryIcon = icon("Outlined.PhotoLibrary", "Add photos");
    public static final Function2 cameraIcon = icon("Outlined.PhotoCamera", "Take a photo");
    public static final Function2 stopIcon = icon("Filled.Stop", "Stop");
    public static final Function2 sendIcon = icon("AutoMirrored.Filled.Send", "Send");
    public static final Function2 loadingContent = (composer, changed) -> {
        // The spinner gets 8 of padding on the base modifier, and every other argument is left at
        // zero.
        ProgressSpinner.show(androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 8), 0L, 0f, 0L, 0, 0f, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    };
    public static final Function3 backLabel = label("Back");
    public static final Function3 signInLabel = label("Go to sign in");

    private ChatIconContent() {
    }

    /**
     * Each run of the returned lambda builds its vector again from the name, so nothing is cached
     * between compositions. description becomes the icon's content description.
     */
    private static Function2 icon(String name, String description) {
        return (composer, changed) -> {
            IconComposables.Icon(VectorBuilder.placeholder(name), description, null, ColorValue.unspecified, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /**
     * The row scope argument is ignored, and only the fixed text is drawn.
     */
    private static Function3 label(String text) {
        return (scope, composer, changed) -> {
            TextCompose.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 4);
            return Unit.INSTANCE;
        };
    }
}
