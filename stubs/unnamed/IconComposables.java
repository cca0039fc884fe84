// Stand-in for material3's Icon: an ImageView drawing the vector in the tint (default: the content
// colour), 24dp unless the modifier sizes it.
package unnamed;

import android.widget.ImageView;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        ImageView view = new ImageView(composer.getContext());
        long color = (defaults & 8) != 0 || tint == FontSizeValue.unspecified ? (Long) composer.consume(ThemeLocals.contentColor) : tint;
        view.setImageDrawable(icon.toDrawable(FontSizeValue.toArgb(color)));
        view.setContentDescription(contentDescription);
        Modifier given = modifier != null ? modifier : BaseModifier.INSTANCE;
        composer.emit(UiNode.leaf(view, androidx.compose.foundation.layout.d.g(given, 24f)), null);
    }
}
