// Stand-in for AppAuth's authorization service configuration (the sign-in server's endpoints); ML Kit's detection
// log metadata (status, formats, types) shares the class.
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthServiceConfig {
    public final Uri authorizationEndpoint;
    public final Uri tokenEndpoint;
    public final Uri registrationEndpoint;
    public final Uri endSessionEndpoint;

    public DetectionStatus status;
    public boolean firstDetection;
    public int options;
    public PackedList formats;
    public PackedList types;

    public AuthServiceConfig() {
        this(null, null, null, null);
    }

    /**
     * Null authorization and token endpoints are kept as given here, where AppAuth's configuration
     * constructor rejects them.
     */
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
