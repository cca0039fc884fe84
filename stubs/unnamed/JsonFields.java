// Stand-in for AppAuth's JSON helpers: optional fields, maps and arrays written to and read from org.json;
// under the same name the home screen takes the app's session.
package unnamed;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonFields {
    public static void putString(JSONObject json, String key, String value) {
        try {
            json.put(key, AuthChecks.checkNotNull(value, key + " must not be null"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void putStringIfNotNull(JSONObject json, String key, String value) {
        if (value != null) putString(json, key, value);
    }

    public static void putUriIfNotNull(JSONObject json, String key, Uri value) {
        if (value != null) putString(json, key, value.toString());
    }

    public static void putLongIfNotNull(JSONObject json, String key, Long value) {
        if (value != null) putJsonValue(json, key, value);
    }

    public static void putJson(JSONObject json, String key, JSONObject value) {
        putJsonValue(json, key, value);
    }

    public static void putArray(JSONObject json, String key, JSONArray value) {
        putJsonValue(json, key, value);
    }

    private static void putJsonValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JSONObject mapToJson(Map<String, String> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) putStringIfNotNull(json, entry.getKey(), entry.getValue());
        }
        return json;
    }

    public static JSONArray toJsonArray(Iterable<?> values) {
        JSONArray array = new JSONArray();
        for (Object value : values) array.put(String.valueOf(value));
        return array;
    }

    /**
     * A missing or null field gives null here, while AppAuth's getString throws a JSONException
     * for a missing field.
     */
    public static String getString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    public static Uri getUri(JSONObject json, String key) {
        String value = getString(json, key);
        return value == null ? null : Uri.parse(value);
    }

    public static Long getLong(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optLong(key);
    }

    public static Map<String, String> jsonToMap(JSONObject json) {
        Map<String, String> map = new LinkedHashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        }
        return map;
    }

    // The home screen's session: the app's one AuthSessionManager
    public static AuthSessionManager rememberSession(Composer composer) {
        return AuthSessionManager.Companion.getInstance(composer.getContext());
    }
}
