/*
 * Holds the app-wide recent-design store and small helpers that the home screen composes with; as
 * an instance, it handles the error side of a photo capture.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

import kotlin.text.Regex;

/**
 * The home screen's stores and the studio's design links; made with a photo capture's states, the
 * capture's callback: it publishes the saved file, or ends the capture on an error.
 */
public final class BrowserConnection {
    // A studio design link: group 1 is the studio's address, group 2 the design id
    public static final Regex designUrlPattern = new Regex("^(https?://[^/?#]+)/designs/([A-Za-z0-9_-]+)");

    /**
     * One store per process, rebuilt only when the application context changes.
     */
    private static BrowserState browserState;

    public final Object capturingState;
    public final Object savedFileState;
    public final Object outputFile;

    public BrowserConnection(ContentState capturingState, ContentState savedFileState, java.io.File outputFile) {
        this.capturingState = capturingState;
        this.savedFileState = savedFileState;
        this.outputFile = outputFile;
    }

    /**
     * Ends the capture by clearing the capturing flag; the saved-file state keeps its value.
     */
    public void onCaptureError(CaptureError error) {
        ((ContentState) capturingState).setValue(Boolean.FALSE);
    }

    public static synchronized BrowserState browserState(Context context) {
        // The application context is compared by reference, so any activity context of the same
        // process reuses the store; synchronized keeps two first callers from each making one.
        if (browserState == null || browserState.context != context.getApplicationContext()) {
            browserState = new BrowserState(context.getApplicationContext());
        }
        return browserState;
    }

    public static BrowserState rememberBrowserState(Composer composer) {
        return browserState(composer.getContext());
    }

    public static UiSettings rememberSettings(Composer composer) {
        return (UiSettings) composer.remember(() -> new UiSettings(composer.getContext()));
    }

    /**
     * 512 gives "512 B", 1536 gives "1.5 KB", 1048575 gives "1024.0 KB" and 1048576 gives "1.0
     * MB"; Locale.US keeps a dot as the decimal mark.
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0));
    }
}
