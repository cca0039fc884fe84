// Stand-in for Compose's TextLayoutResult as a selection reads it: the platform layout of the text.
package unnamed;

import android.text.Layout;

public final class TextLayoutResult {
    public final Layout layout;

    public TextLayoutResult(Layout layout) {
        this.layout = layout;
    }
}
