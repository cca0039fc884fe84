// Stand-in for Coil's SubcomposeAsyncImageContent (generated name): the painter's picture, here a plain
// image view.
package unnamed;

import android.widget.ImageView;

public final class um5 {
    private um5() {
    }

    public static void b(d63 scope, Modifier modifier, Object painter, String contentDescription, Object alignment, float alpha,
            boolean clip, Composer composer, int changed) {
        composer.emit(UiNode.leaf(new ImageView(composer.getContext()), modifier), null);
    }
}
