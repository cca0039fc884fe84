// Stand-in for material3's Icon: an ImageView drawing the vector in the tint (default: the content
// colour), 24dp unless the modifier sizes it.
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        ImageView view = new ImageView(composer.getContext());
        // An unspecified tint takes the content colour here; material3 then draws the icon
        // untinted, in its own colours.
        long color = (defaults & 8) != 0 || tint == ColorValue.unspecified ? (Long) composer.consume(ThemeLocals.contentColor) : tint;
        view.setImageDrawable(icon.toDrawable(ColorValue.toArgb(color)));
        view.setContentDescription(contentDescription);
        Modifier given = modifier != null ? modifier : BaseModifier.INSTANCE;
        composer.emit(UiNode.leaf(view, androidx.compose.foundation.layout.SizeKt.size(given, 24f)), null);
    }

    // A button whose only content is a placeholder icon shows its description as a word on the icon's
    // colour (a rounded box around the word, at most 56dp wide), in black or white, whichever
    // reads better; the tint's alpha fades it all
    static boolean word(UiNode button) {
        UiNode icon = button.children.size() == 1 ? button.children.get(0) : null;
        if (icon == null || !(icon.view instanceof ImageView) || icon.view.getContentDescription() == null
                || !(((ImageView) icon.view).getDrawable() instanceof ImageVector.Shape)) {
            return false;
        }
        ImageVector.Shape shape = (ImageVector.Shape) ((ImageView) icon.view).getDrawable();
        if (!shape.placeholder) {
            return false;
        }
        TextView word = new TextView(icon.view.getContext());
        word.setText(icon.view.getContentDescription());
        word.setTextSize(11);
        word.setGravity(Gravity.CENTER);
        int opaque = shape.fill | 0xFF000000;
        word.setTextColor(Color.luminance(opaque) > 0.18f ? Color.BLACK : Color.WHITE);
        GradientDrawable box = new GradientDrawable();
        box.setColor(opaque);
        ViewStyle style = new ViewStyle(word.getContext());
        box.setCornerRadius(style.px(12));
        word.setBackground(box);
        word.setPadding(style.px(4), style.px(2), style.px(4), style.px(2));
        word.setMaxWidth(style.px(56));
        word.setMinHeight(style.px(24));
        word.setMinWidth(style.px(24));
        word.setAlpha(Color.alpha(shape.fill) / 255f);
        icon.view = word;
        icon.modifier = BaseModifier.INSTANCE;
        return true;
    }
}
