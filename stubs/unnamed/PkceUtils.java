// Stand-in for AppAuth's PKCE code verifier check (RFC 7636: 43 to 128 unreserved characters).
package unnamed;

import java.util.regex.Pattern;

public final class PkceUtils {
    private static final Pattern VERIFIER = Pattern.compile("^[0-9a-zA-Z\\-._~]{43,128}$");

    public static void validate(String codeVerifier) {
        if (!VERIFIER.matcher(codeVerifier).matches()) {
            throw new IllegalArgumentException("codeVerifier must be 43 to 128 unreserved characters");
        }
    }
}
