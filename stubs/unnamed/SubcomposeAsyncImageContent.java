// Stand-in for Coil's SubcomposeAsyncImageContent: the painter's picture, here a plain
// image view.
package unnamed;

import android.widget.ImageView;

public final class SubcomposeAsyncImageContent {
    private SubcomposeAsyncImageContent() {
    }

    /**
     * Painter, description, alignment, alpha and clip are ignored here; Coil draws the painter.
     */
    public static void SubcomposeAsyncImageContent(SubcomposeAsyncImageScope scope, Modifier modifier, Object painter, String contentDescription, Object alignment, float alpha,
            boolean clip, Composer composer, int changed) {
        composer.emit(UiNode.leaf(new ImageView(composer.getContext()), modifier), null);
    }
}
