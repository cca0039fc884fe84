// Stand-in for AppAuth's authorization management activity. With no browser, it sends the
// authorization request itself, reads the redirect to the app's redirect URI, and returns the
// authorization response or exception to its caller the way AppAuth does.
package net.openid.appauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.AuthErrors;
import unnamed.AuthException;
import unnamed.AuthRequest;
import unnamed.AuthResponse;
import unnamed.AuthService;

public class AuthorizationManagementActivity extends Activity {
    public static final String EXTRA_RESPONSE = "net.openid.appauth.AuthorizationResponse";
    public static final String EXTRA_EXCEPTION = "net.openid.appauth.AuthorizationException";

    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent authIntent = getIntent().getParcelableExtra("authIntent");
        String requestJson = getIntent().getStringExtra("authRequest");
        new Thread(() -> {
            Intent result = authorize(authIntent.getData(), requestJson);
            runOnUiThread(() -> finishWith(result));
        }, "authorization").start();
    }

    @Override
    public void onBackPressed() {
        // Back reports USER_CANCELED_AUTH_FLOW at once, and a request still running goes on, but
        // finishWith drops its later result because done is already set.
        finishWith(new Intent().putExtra(EXTRA_EXCEPTION, AuthErrors.USER_CANCELED_AUTH_FLOW.toJson().toString()));
    }

    private void finishWith(Intent result) {
        if (done) return;
        done = true;
        setResult(result.hasExtra(EXTRA_RESPONSE) ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }

    private static Intent authorize(Uri uri, String requestJson) {
        AuthException error;
        try {
            AuthRequest request = AuthRequest.fromJson(new JSONObject(requestJson));
            // One request, with no page shown, no user input and no redirects followed, unlike
            // AppAuth's browser flow: only a server that answers straight away with a redirect to
            // the redirect URI gives a response, and any other hop falls to the error branch.
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setInstanceFollowRedirects(false);
            int status = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (status / 100 == 3 && location != null && location.startsWith(request.redirectUri.toString())) {
                Uri redirect = Uri.parse(location);
                String code = redirect.getQueryParameter("code");
                String state = redirect.getQueryParameter("state");
                if (code == null) {
                    error = AuthException.fromServer(AuthException.TYPE_AUTHORIZATION, redirect.getQueryParameter("error"),
                            redirect.getQueryParameter("error_description"));
                } else if (request.state != null && !request.state.equals(state)) {
                    error = AuthErrors.STATE_MISMATCH;
                } else {
                    AuthResponse response = new AuthResponse(request, state, code, redirect.getQueryParameter("scope"));
                    return new Intent().putExtra(EXTRA_RESPONSE, response.toJson().toString());
                }
            } else {
                // The server refused to redirect at all: its page is the error.
                JSONObject json = new JSONObject(AuthService.readAll(status < 400 ? connection.getInputStream() : connection.getErrorStream()));
                error = AuthException.fromServer(AuthException.TYPE_AUTHORIZATION, json.optString("error", "server_error"),
                        json.optString("error_description", null));
            }
        } catch (IOException e) {
            error = new AuthException(AuthException.TYPE_GENERAL, 3, null, "Network error", e);
        } catch (JSONException e) {
            error = new AuthException(AuthException.TYPE_GENERAL, 4, null, "JSON deserialization error", e);
        }
        return new Intent().putExtra(EXTRA_EXCEPTION, error.toJson().toString());
    }
}
