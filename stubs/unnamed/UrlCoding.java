// Ktor's decodeURLQueryComponent called with its defaults mask: bit 1 start (0), bit 2 end (the
// length), bit 4 plusIsSpace (false; the callers that give it give true), bit 8 charset (UTF-8).
package unnamed;

import io.ktor.http.CodecsKt;
import java.nio.charset.StandardCharsets;

public final class UrlCoding {
    public static String decode(String text, int start, int end, int defaults) {
        int from = (defaults & 1) != 0 ? 0 : start;
        int to = (defaults & 2) != 0 ? text.length() : end;
        // No charset is taken: UTF-8 even when bit 8 is clear.
        return CodecsKt.decodeURLQueryComponent(text, from, to, (defaults & 4) == 0, StandardCharsets.UTF_8);
    }
}
