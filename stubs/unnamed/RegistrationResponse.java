// Stand-in for AppAuth's dynamic client registration response, as a saved session describes it.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class RegistrationResponse {
    public RegistrationRequest request;
    public String clientId;
    public Long clientIdIssuedAt;
    public String clientSecret;
    public Long clientSecretExpiresAt;
    public String registrationAccessToken;
    public Uri registrationClientUri;
    public String tokenEndpointAuthMethod;
    public Map<String, String> additionalParameters;
}
