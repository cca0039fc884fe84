// Stand-in for AppAuth's authorization response: the code and state the authorize endpoint
// redirected back with, for the request that asked for them.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

/**
 * Only the state, code and scope are kept, while AppAuth's response also carries any token type,
 * access token, expiry, ID token and extra parameters returned by the server.
 */
public final class AuthResponse {
    public final AuthRequest request;
    public final String state;
    public final String authorizationCode;
    public final String scope;

    public AuthResponse(AuthRequest request, String state, String authorizationCode, String scope) {
        this.request = request;
        this.state = state;
        this.authorizationCode = authorizationCode;
        this.scope = scope;
    }

    /** The code exchange, with the verifier that matches the request's challenge. */
    public TokenRequest createTokenRequest() {
        if (authorizationCode == null) throw new IllegalStateException("authorizationCode not available for exchange request");
        return new TokenRequest(request.configuration, request.clientId, request.nonce, "authorization_code",
                request.redirectUri, null, authorizationCode, null, request.codeVerifier, Collections.<String, String>emptyMap());
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonFields.putJson(json, "request", request.toJson());
        JsonFields.putStringIfNotNull(json, "state", state);
        JsonFields.putStringIfNotNull(json, "code", authorizationCode);
        JsonFields.putStringIfNotNull(json, "scope", scope);
        return json;
    }

    public static AuthResponse fromJson(JSONObject json) throws JSONException {
        return new AuthResponse(AuthRequest.fromJson(json.getJSONObject("request")), JsonFields.getString(json, "state"),
                JsonFields.getString(json, "code"), JsonFields.getString(json, "scope"));
    }
}
