// Stand-in for Compose ui's Clipboard (LocalClipboard): puts plain text on the system clipboard.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class Clipboard {
    private final Context context;

    public Clipboard(Context context) {
        this.context = context;
    }

    public void setText(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
