// Stand-in for material3's CircularProgressIndicator: an indeterminate ProgressBar, or one at the
// progress that the lambda gives (0 to 1).
package unnamed;

import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

public final class ProgressSpinner {
    private ProgressSpinner() {
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        // Color, stroke width, track color, cap and gap are ignored here; material3 draws the
        // indicator with them.
        ProgressBar bar = new ProgressBar(composer.getContext());
        bar.setIndeterminate(true);
        composer.emit(UiNode.leaf(bar, modifier), null);
    }

    public static void show(Function0 progress, Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        ProgressBar bar = new ProgressBar(composer.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(false);
        bar.setMax(100);
        bar.setProgress(Math.round((Float) progress.invoke() * 100));
        composer.emit(UiNode.leaf(bar, modifier), null);
    }
}
