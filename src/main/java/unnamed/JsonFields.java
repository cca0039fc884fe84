package unnamed;

/** The home screen's session, remembered. */
public final class JsonFields {
    private JsonFields() {
    }

    public static AuthSessionManager rememberSession(Composer composer) {
        return (AuthSessionManager) composer.remember(() -> new AuthSessionManager(composer.getContext()));
    }
}
