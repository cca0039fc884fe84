// Stand-in for AppAuth's token request: a code exchange or a refresh sent to the token endpoint.
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TokenRequest {
    public final AuthServiceConfig configuration;
    public final String clientId;
    public final String nonce;
    public final String grantType;
    public final Uri redirectUri;
    public final String scope;
    public final String authorizationCode;
    public final String refreshToken;
    public final String codeVerifier;
    public final Map<String, String> additionalParameters;

    /**
     * Nothing is checked here, whereas AppAuth's builder rejects an authorization_code request
     * without a code or redirect URI and a refresh_token request without a refresh token.
     */
    public TokenRequest(AuthServiceConfig configuration, String clientId, String nonce, String grantType, Uri redirectUri,
            String scope, String authorizationCode, String refreshToken, String codeVerifier,
            Map<String, String> additionalParameters) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.nonce = nonce;
        this.grantType = grantType;
        this.redirectUri = redirectUri;
        this.scope = scope;
        this.authorizationCode = authorizationCode;
        this.refreshToken = refreshToken;
        this.codeVerifier = codeVerifier;
        this.additionalParameters = additionalParameters;
    }

    /** The form fields posted to the token endpoint. */
    public Map<String, String> formParameters() {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("grant_type", grantType);
        form.put("client_id", clientId);
        if (redirectUri != null) form.put("redirect_uri", redirectUri.toString());
        if (authorizationCode != null) form.put("code", authorizationCode);
        if (refreshToken != null) form.put("refresh_token", refreshToken);
        if (codeVerifier != null) form.put("code_verifier", codeVerifier);
        if (scope != null) form.put("scope", scope);
        form.putAll(additionalParameters);
        return form;
    }

    public static TokenRequest fromJson(JSONObject json) throws JSONException {
        return new TokenRequest(AuthServiceConfig.fromJson(json.getJSONObject("configuration")), json.getString("clientId"),
                JsonFields.getString(json, "nonce"), json.getString("grantType"), JsonFields.getUri(json, "redirectUri"),
                JsonFields.getString(json, "scope"), JsonFields.getString(json, "authorizationCode"),
                JsonFields.getString(json, "refreshToken"), JsonFields.getString(json, "codeVerifier"),
                JsonFields.jsonToMap(json.optJSONObject("additionalParameters")));
    }
}
