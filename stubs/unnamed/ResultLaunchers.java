// Stand-in for androidx.activity's rememberLauncherForActivityResult(StartActivityForResult): launching
// starts the intent for a result, and the activity hands the result back through deliver (as an
// ActivityResult: SignInRequest).
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultLaunchers {
    static final HashMap<Integer, Function1> waiting = new HashMap<>();
    static int next = 0x5100;

    private ResultLaunchers() {
    }

    public static Function1 remember(Composer composer, Function1 onResult) {
        int code = (Integer) composer.remember(() -> next++);
        // Never removed from waiting, whereas androidx.activity unregisters its launcher when it
        // leaves the composition.
        waiting.put(code, onResult);
        // Uses Activity.startActivityForResult with a request code, where androidx.activity goes
        // through the ActivityResultRegistry.
        return intent -> {
            ((Activity) composer.getContext()).startActivityForResult((Intent) intent, code);
            return Unit.INSTANCE;
        };
    }

    // With a contract: the input becomes the contract's intent, and the result its parsed output
    public static Function1 remember(PickerContract contract, Function1 onResult, Composer composer, int changed) {
        Function1 launch = remember(composer, result -> onResult.invoke(
                contract.parseResult(((SignInRequest) result).resultCode, ((SignInRequest) result).intent)));
        return input -> launch.invoke(contract.createIntent(input));
    }

    // From Activity.onActivityResult; false when no launcher waits for that request
    public static boolean deliver(int requestCode, int resultCode, Intent data) {
        Function1 onResult = waiting.get(requestCode);
        if (onResult == null) {
            return false;
        }
        onResult.invoke(new SignInRequest(resultCode, data));
        return true;
    }
}
