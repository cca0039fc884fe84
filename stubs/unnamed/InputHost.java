// Stand-in for Compose's PlatformTextInputSession as a text input node runs its session in it: the view,
// and the input method request it runs until the session is cancelled.
package unnamed;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public class InputHost {
    public final View view;
    public InputSession session;

    public InputHost(View view) {
        this.view = view;
    }

    // startInputMethod(request): never returns normally. The continuation is typed Object: Kotlin callers
    // pass theirs (a Continuation would make it suspend).
    public Object runSession(InputSession session, Object continuation) {
        this.session = session;
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
