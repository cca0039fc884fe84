// Stand-in for AppAuth's authorization exception: a failed sign-in step, its type (general,
// authorization request, token request) and its OAuth error code and description.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthException extends Exception {
    public static final int TYPE_GENERAL = 0;
    public static final int TYPE_AUTHORIZATION = 1;
    public static final int TYPE_TOKEN = 2;

    public final int type;
    public final int code;
    public final String error;
    public final String errorDescription;

    public AuthException(int type, int code, String error, String errorDescription, Throwable cause) {
        super(errorDescription != null ? errorDescription : error, cause);
        this.type = type;
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
    }

    /** An error answered by the server: the code is read from the OAuth error name. */
    public static AuthException fromServer(int type, String error, String errorDescription) {
        return new AuthException(type, AuthErrors.codeOf(error), error, errorDescription, null);
    }

    /**
     * No errorUri is written, while AppAuth's exception also carries and serializes an error URI.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type).put("code", code);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        JsonFields.putStringIfNotNull(json, "error", error);
        JsonFields.putStringIfNotNull(json, "errorDescription", errorDescription);
        return json;
    }

    public static AuthException fromJson(JSONObject json) throws JSONException {
        return new AuthException(json.getInt("type"), json.getInt("code"), JsonFields.getString(json, "error"),
                JsonFields.getString(json, "errorDescription"), null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AuthException && ((AuthException) other).type == type && ((AuthException) other).code == code;
    }

    @Override
    public int hashCode() {
        return type * 31 + code;
    }
}
