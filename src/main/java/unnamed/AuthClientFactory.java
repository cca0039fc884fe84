/*
 * Two roles share one class: the context constructor serves create, and the kind-and-state
 * constructor serves invoke.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Makes the sign-in service for the app's context (made with the context, for it). Kind 4 is the design
 * screen's "Try again": it counts one more try.
 */
public final class AuthClientFactory implements Function0 {
    private final Context context;
    private final int kind;
    private final ContentState tries;

    public AuthClientFactory(Context context) {
        this.context = context;
        this.kind = 0;
        this.tries = null;
    }

    public AuthClientFactory(int kind, ContentState tries) {
        this.context = null;
        this.kind = kind;
        this.tries = tries;
    }

    @Override
    public Object invoke() {
        // Raises the try count by one, from 2 to 3 for example, through the state, so readers of
        // it see the new count.
        tries.setValue((Integer) tries.getValue() + 1);
        return Unit.INSTANCE;
    }

    public AuthService create() {
        return create(context);
    }

    /**
     * A new AuthService is made on every call; nothing is cached.
     */
    public static AuthService create(Context context) {
        return new AuthService(context);
    }
}
