// Stand-in for Ktor's decodeURLQueryComponent with its defaults mask: bit 1 start (0), bit 2 end
// (the length), bit 4 plusIsSpace (false; the callers that give it give true), bit 8 charset (UTF-8).
package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class UrlCoding {
    public static String decode(String text, int start, int end, int defaults) {
        String part = text.substring((defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? text.length() : end);
        if ((defaults & 4) != 0) {
            part = part.replace("+", "%2B");
        }
        return URLDecoder.decode(part, StandardCharsets.UTF_8);
    }
}
