// Stand-in for androidx.activity's ActivityResult as the sign-in callback receives it: the result code and
// the intent the authorization activity returned.
package unnamed;

import android.content.Intent;

public final class SignInRequest {
    public final int resultCode;
    public final Intent intent;

    public SignInRequest(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
