// Static-helper holder for Kotlin files: kotlin.text's startsWith.
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatching {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
