// Stand-in for AppAuth's authorization service configuration: the endpoints of the sign-in server.
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthServiceConfig {
    public final Uri authorizationEndpoint;
    public final Uri tokenEndpoint;
    public final Uri registrationEndpoint;
    public final Uri endSessionEndpoint;

    public AuthServiceConfig(Uri authorizationEndpoint, Uri tokenEndpoint, Uri registrationEndpoint, Uri endSessionEndpoint) {
        this.authorizationEndpoint = authorizationEndpoint;
        this.tokenEndpoint = tokenEndpoint;
        this.registrationEndpoint = registrationEndpoint;
        this.endSessionEndpoint = endSessionEndpoint;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonFields.putUriIfNotNull(json, "authorizationEndpoint", authorizationEndpoint);
        JsonFields.putUriIfNotNull(json, "tokenEndpoint", tokenEndpoint);
        JsonFields.putUriIfNotNull(json, "registrationEndpoint", registrationEndpoint);
        JsonFields.putUriIfNotNull(json, "endSessionEndpoint", endSessionEndpoint);
        return json;
    }

    public static AuthServiceConfig fromJson(JSONObject json) throws JSONException {
        return new AuthServiceConfig(JsonFields.getUri(json, "authorizationEndpoint"), JsonFields.getUri(json, "tokenEndpoint"),
                JsonFields.getUri(json, "registrationEndpoint"), JsonFields.getUri(json, "endSessionEndpoint"));
    }
}
