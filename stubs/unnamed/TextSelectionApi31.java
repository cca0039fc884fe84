// Stand-in for Compose foundation's API 31 text selection request settings: ask for the classification too.
package unnamed;

import android.view.textclassifier.TextSelection;

public final class TextSelectionApi31 {
    public static void configure(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
