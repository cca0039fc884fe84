// Stand-in for AppAuth's token response: the tokens the token endpoint answered a request with.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class TokenResult {
    public final TokenRequest request;
    public final String tokenType;
    public final String accessToken;
    public final Long expiresAt;
    public final String idToken;
    public final String refreshToken;
    public final String scope;
    public final Map<String, String> additionalParameters;

    public TokenResult(TokenRequest request, String tokenType, String accessToken, Long expiresAt, String idToken,
            String refreshToken, String scope, Map<String, String> additionalParameters) {
        this.request = request;
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.additionalParameters = additionalParameters;
    }

    /** The token endpoint's JSON answer; expires_in seconds count from now. */
    public static TokenResult fromResponse(TokenRequest request, JSONObject json) throws JSONException {
        Long expiresAt = json.has("expires_in") ? System.currentTimeMillis() + json.getLong("expires_in") * 1000 : null;
        // Extra response fields are dropped here (jsonToMap of null), whereas AppAuth keeps each
        // field it does not name as an additional parameter.
        return new TokenResult(request, JsonFields.getString(json, "token_type"), json.getString("access_token"), expiresAt,
                JsonFields.getString(json, "id_token"), JsonFields.getString(json, "refresh_token"),
                JsonFields.getString(json, "scope"), JsonFields.jsonToMap(null));
    }

    /** The form AuthSessionManager.persistSession writes. */
    public static TokenResult fromJson(JSONObject json) throws JSONException {
        return new TokenResult(TokenRequest.fromJson(json.getJSONObject("request")), JsonFields.getString(json, "token_type"),
                JsonFields.getString(json, "access_token"), JsonFields.getLong(json, "expires_at"),
                JsonFields.getString(json, "id_token"), JsonFields.getString(json, "refresh_token"),
                JsonFields.getString(json, "scope"), JsonFields.jsonToMap(json.optJSONObject("additionalParameters")));
    }
}
