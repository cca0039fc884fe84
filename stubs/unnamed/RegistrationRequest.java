// Stand-in for AppAuth's dynamic client registration request, as a saved session describes it.
package unnamed;

import android.net.Uri;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public final class RegistrationRequest {
    public AuthServiceConfig configuration;
    public List<Uri> redirectUris;
    public List<String> responseTypes;
    public List<String> grantTypes;
    public String subjectType;
    public Uri jwksUri;
    public JSONObject jwks;
    public String tokenEndpointAuthMethod;
    public Map<String, String> additionalParameters;
}
