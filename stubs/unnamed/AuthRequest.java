// Stand-in for AppAuth's authorization request: what the authorize endpoint is sent (client,
// redirect, scope, state, nonce, PKCE challenge), kept to check and complete its response.
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class AuthRequest {
    public final AuthServiceConfig configuration;
    public final String clientId;
    public final String responseType;
    public final Uri redirectUri;
    public final String display;
    public final String loginHint;
    public final String prompt;
    public final String uiLocales;
    public final String scope;
    public final String state;
    public final String nonce;
    public final String codeVerifier;
    public final String codeVerifierChallenge;
    public final String codeVerifierChallengeMethod;
    public final String responseMode;
    public final JSONObject claims;
    public final String claimsLocales;
    public final Map<String, String> additionalParameters;

    public AuthRequest(AuthServiceConfig configuration, String clientId, String responseType, Uri redirectUri,
            String display, String loginHint, String prompt, String uiLocales, String scope, String state, String nonce,
            String codeVerifier, String codeVerifierChallenge, String codeVerifierChallengeMethod, String responseMode,
            JSONObject claims, String claimsLocales, Map<String, String> additionalParameters) {
        // Nothing is checked here, while AppAuth builds requests through its Builder, which
        // rejects a null configuration or redirect URI and an empty client id or response type.
        this.configuration = configuration;
        this.clientId = clientId;
        this.responseType = responseType;
        this.redirectUri = redirectUri;
        this.display = display;
        this.loginHint = loginHint;
        this.prompt = prompt;
        this.uiLocales = uiLocales;
        this.scope = scope;
        this.state = state;
        this.nonce = nonce;
        this.codeVerifier = codeVerifier;
        this.codeVerifierChallenge = codeVerifierChallenge;
        this.codeVerifierChallengeMethod = codeVerifierChallengeMethod;
        this.responseMode = responseMode;
        this.claims = claims;
        this.claimsLocales = claimsLocales;
        this.additionalParameters = additionalParameters;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonFields.putJson(json, "configuration", configuration.toJson());
        JsonFields.putString(json, "clientId", clientId);
        JsonFields.putString(json, "responseType", responseType);
        JsonFields.putUriIfNotNull(json, "redirectUri", redirectUri);
        JsonFields.putStringIfNotNull(json, "display", display);
        JsonFields.putStringIfNotNull(json, "login_hint", loginHint);
        JsonFields.putStringIfNotNull(json, "prompt", prompt);
        JsonFields.putStringIfNotNull(json, "ui_locales", uiLocales);
        JsonFields.putStringIfNotNull(json, "scope", scope);
        JsonFields.putStringIfNotNull(json, "state", state);
        JsonFields.putStringIfNotNull(json, "nonce", nonce);
        JsonFields.putStringIfNotNull(json, "codeVerifier", codeVerifier);
        JsonFields.putStringIfNotNull(json, "codeVerifierChallenge", codeVerifierChallenge);
        JsonFields.putStringIfNotNull(json, "codeVerifierChallengeMethod", codeVerifierChallengeMethod);
        JsonFields.putStringIfNotNull(json, "responseMode", responseMode);
        if (claims != null) JsonFields.putJson(json, "claims", claims);
        JsonFields.putStringIfNotNull(json, "claimsLocales", claimsLocales);
        JsonFields.putJson(json, "additionalParameters", JsonFields.mapToJson(additionalParameters));
        return json;
    }

    public String toJsonString() {
        return toJson().toString();
    }

    public static AuthRequest fromJson(JSONObject json) throws JSONException {
        return new AuthRequest(AuthServiceConfig.fromJson(json.getJSONObject("configuration")), json.getString("clientId"),
                json.getString("responseType"), JsonFields.getUri(json, "redirectUri"), JsonFields.getString(json, "display"),
                JsonFields.getString(json, "login_hint"), JsonFields.getString(json, "prompt"),
                JsonFields.getString(json, "ui_locales"), JsonFields.getString(json, "scope"),
                JsonFields.getString(json, "state"), JsonFields.getString(json, "nonce"),
                JsonFields.getString(json, "codeVerifier"), JsonFields.getString(json, "codeVerifierChallenge"),
                JsonFields.getString(json, "codeVerifierChallengeMethod"), JsonFields.getString(json, "responseMode"),
                json.optJSONObject("claims"), JsonFields.getString(json, "claimsLocales"),
                JsonFields.jsonToMap(json.optJSONObject("additionalParameters")));
    }
}
