// Static-helper holder: whether a text is a number that Double.parseDouble reads (kotlin's screening of
// toDoubleOrNull).
package unnamed;

import kotlin.text.StringsKt;

public final class FloatingPointText {
    public static boolean isValid(String text) {
        return StringsKt.toDoubleOrNull(text) != null;
    }
}
