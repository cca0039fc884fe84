package unnamed;

import android.content.Context;

/** Makes the sign-in service for the app's context (made with the context, for it). */
public final class AuthClientFactory {
    private final Context context;

    public AuthClientFactory(Context context) {
        this.context = context;
    }

    public AuthService create() {
        return create(context);
    }

    public static AuthService create(Context context) {
        return new AuthService(context);
    }
}
