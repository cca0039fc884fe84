// Stand-in for AppAuth's auth state: the last authorization and token responses of a session,
// its refresh token, and a refresh of the access token when it has expired or is forced.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

public final class AuthState {
    /** Access tokens this close to their expiry are refreshed before use. */
    private static final long EXPIRY_TOLERANCE_MS = 60_000;

    public interface TokenAction {
        void execute(String accessToken, String idToken, AuthException exception);
    }

    public String refreshToken;
    public String scope;
    public AuthServiceConfig config;
    public AuthException exception;
    public AuthResponse lastAuthorizationResponse;
    public TokenResult lastTokenResponse;
    public RegistrationResponse lastRegistrationResponse;
    public boolean forceRefresh;

    public AuthState(AuthResponse response, AuthException exception) {
        this.exception = exception;
        if (response != null) {
            lastAuthorizationResponse = response;
            config = response.request.configuration;
            scope = response.scope != null ? response.scope : response.request.scope;
        }
    }

    /**
     * Gives null whenever there is no token response, where AppAuth falls back to the access token
     * of the last authorization response.
     */
    public String accessToken() {
        return exception == null && lastTokenResponse != null ? lastTokenResponse.accessToken : null;
    }

    public String idToken() {
        return exception == null && lastTokenResponse != null ? lastTokenResponse.idToken : null;
    }

    public void update(TokenResult response, AuthException error) {
        if (error != null) {
            // Every error is kept here, where AppAuth keeps only OAuth errors from the token
            // endpoint.
            exception = error;
            return;
        }
        exception = null;
        lastTokenResponse = response;
        if (response.refreshToken != null) refreshToken = response.refreshToken;
        if (response.scope != null) scope = response.scope;
        forceRefresh = false;
    }

    private boolean needsRefresh() {
        if (forceRefresh || accessToken() == null) return true;
        Long expiresAt = lastTokenResponse.expiresAt;
        return expiresAt != null && expiresAt <= System.currentTimeMillis() + EXPIRY_TOLERANCE_MS;
    }

    /** Hands a fresh access token to the action, asking the token endpoint for one when needed. */
    public void refresh(AuthService service, TokenAction action) {
        if (!needsRefresh()) {
            action.execute(accessToken(), idToken(), null);
            return;
        }
        if (refreshToken == null) {
            action.execute(null, null, AuthException.fromServer(AuthException.TYPE_TOKEN, "invalid_grant", "No refresh token available"));
            return;
        }
        String clientId = lastTokenResponse != null ? lastTokenResponse.request.clientId : lastAuthorizationResponse.request.clientId;
        TokenRequest request = new TokenRequest(config, clientId, null, "refresh_token", null, null, null, refreshToken, null,
                Collections.<String, String>emptyMap());
        // Each call that finds the token stale starts its own token request, where AppAuth queues
        // later callers behind the one refresh already running.
        service.performTokenRequest(request, (result, error) -> {
            if (result != null) {
                update(result, null);
                action.execute(accessToken(), idToken(), null);
            } else {
                action.execute(null, null, error);
            }
        });
    }

    /** Reads the form AuthSessionManager.persistSession writes. */
    public static AuthState parse(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        AuthState state = new AuthState(null, null);
        state.refreshToken = JsonFields.getString(json, "refreshToken");
        state.scope = JsonFields.getString(json, "scope");
        if (json.has("config")) state.config = AuthServiceConfig.fromJson(json.getJSONObject("config"));
        if (json.has("mAuthorizationException")) state.exception = AuthException.fromJson(json.getJSONObject("mAuthorizationException"));
        if (json.has("lastAuthorizationResponse")) {
            state.lastAuthorizationResponse = AuthResponse.fromJson(json.getJSONObject("lastAuthorizationResponse"));
        }
        if (json.has("mLastTokenResponse")) state.lastTokenResponse = TokenResult.fromJson(json.getJSONObject("mLastTokenResponse"));
        // The lastRegistrationResponse key is never read back here, unlike AppAuth's deserializer,
        // so this field stays null after parsing.
        return state;
    }
}
