// Static-helper holder: kotlin's String.toLongOrNull(radix), radix first.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    public static Long parse(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }
}
