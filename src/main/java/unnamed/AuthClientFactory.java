package unnamed;

import android.content.Context;

/** Makes the sign-in service for the app's context. */
public final class AuthClientFactory {
    public static AuthService create(Context context) {
        return new AuthService(context);
    }
}
