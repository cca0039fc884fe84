// Stand-in for AppAuth's error table: the general errors and the codes of the OAuth error names.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class AuthErrors {
    public static final AuthException USER_CANCELED_AUTH_FLOW =
            new AuthException(AuthException.TYPE_GENERAL, 1, null, "User cancelled flow", null);
    public static final AuthException STATE_MISMATCH =
            new AuthException(AuthException.TYPE_GENERAL, 9, null, "Response state param did not match request state", null);

    private static final List<String> NAMES = Arrays.asList("invalid_request", "unauthorized_client", "access_denied",
            "unsupported_response_type", "invalid_scope", "server_error", "temporarily_unavailable", "invalid_client",
            "invalid_grant", "unsupported_grant_type");

    /** 1000 and up for the names above, 9999 for any other. */
    public static int codeOf(String error) {
        // One list serves every error type here, while AppAuth keeps separate code tables for
        // authorization and token request errors.
        int index = NAMES.indexOf(error);
        return index < 0 ? 9999 : 1000 + index;
    }
}
