// Stand-in for material3's CircularProgressIndicator: an indeterminate ProgressBar.
package unnamed;

import android.widget.ProgressBar;

public final class ProgressSpinner {
    private ProgressSpinner() {
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        ProgressBar bar = new ProgressBar(composer.getContext());
        bar.setIndeterminate(true);
        composer.emit(UiNode.leaf(bar, modifier), null);
    }
}
