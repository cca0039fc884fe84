// Stand-in for material3's SnackbarHostState: shows one message at a time for a few seconds, in the
// snackbar host of the screen.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class SnackbarHostState {
    public final ContentState currentMessage = new ContentState(null);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void showSnackbar(String message) {
        // Replaces any message on screen at once, whereas material3 queues messages one after
        // another.
        currentMessage.setValue(message);
        handler.postDelayed(() -> {
            if (message.equals(currentMessage.getValue())) {
                currentMessage.setValue(null);
            }
        }, 4000);
    }

    // showSnackbar$default(host, message, ..., continuation, mask) as a coroutine calls it; returns once shown
    public static Object show(SnackbarHostState host, String message, kotlin.coroutines.Continuation continuation, int mask) {
        // Returns at once, whereas material3's showSnackbar suspends until the snackbar is
        // dismissed.
        host.showSnackbar(message);
        return kotlin.Unit.INSTANCE;
    }

    // SnackbarHost(this)
    public void host(Composer composer) {
        String message = (String) currentMessage.getValue();
        if (message != null) {
            TextView view = new TextView(composer.getContext());
            view.setText(message);
            view.setTextColor(0xFFF2F0F4);
            Modifier snackbar = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth,
                    ColorValue.pack(0xFF313033), DpDefaults.roundedCorner(4)), 16, 14);
            composer.emit(UiNode.leaf(view, snackbar), null);
        }
    }
}
