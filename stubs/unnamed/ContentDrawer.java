// Stand-in for Compose's ContentDrawScope: the canvas, and the content drawn on it first.
package unnamed;

import android.graphics.Canvas;

public class ContentDrawer {
    public final Canvas canvas;
    private final Runnable content;

    public ContentDrawer(Canvas canvas, Runnable content) {
        this.canvas = canvas;
        this.content = content;
    }

    public void drawContent() {
        content.run();
    }
}
