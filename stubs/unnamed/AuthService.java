// Stand-in for AppAuth's authorization service. It has no browser: the authorization request is
// handled by the stand-in AuthorizationManagementActivity itself, and token requests are posted
// to the token endpoint on a background thread.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AuthService {
    public interface TokenCallback {
        void onTokenRequestCompleted(TokenResult response, AuthException exception);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "auth-service");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public final CustomTabManager tabManager = new CustomTabManager();
    /** The app itself stands for the browser, with no custom tab. */
    public final PackageSignatureInfo browser;

    public AuthService(Context context) {
        this.context = context;
        PackageInfo info = new PackageInfo();
        info.packageName = context.getPackageName();
        info.versionName = "";
        info.signatures = new Signature[0];
        try {
            browser = new PackageSignatureInfo(info, false);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void performTokenRequest(TokenRequest request, TokenCallback callback) {
        EXECUTOR.execute(() -> {
            TokenResult result = null;
            AuthException error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.configuration.tokenEndpoint.toString()).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setRequestProperty("Accept", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(formBody(request.formParameters()).getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                String body = readAll(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                JSONObject json = new JSONObject(body);
                if (status < 400 && !json.has("error")) {
                    result = TokenResult.fromResponse(request, json);
                } else {
                    error = AuthException.fromServer(AuthException.TYPE_TOKEN, json.optString("error", "server_error"),
                            JsonFields.getString(json, "error_description"));
                }
            } catch (IOException e) {
                error = new AuthException(AuthException.TYPE_GENERAL, 3, null, "Network error", e);
            } catch (JSONException e) {
                error = new AuthException(AuthException.TYPE_GENERAL, 4, null, "JSON deserialization error", e);
            }
            // The callback runs on this pooled daemon thread, unlike AppAuth's
            // AuthorizationService, which delivers token results on the main thread.
            callback.onTokenRequestCompleted(result, error);
        });
    }

    static String formBody(Map<String, String> form) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
        }
        return body.toString();
    }

    public static String readAll(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
