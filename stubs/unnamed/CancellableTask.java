// Stand-in for ML Kit's cancellable detection step: runs the call unless the caller cancelled, and completes the
// task with its result or failure.
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public class CancellableTask implements Runnable {
    private final CancellationToken token;
    private final CancellationTokenSource internal;
    private final Callable callable;
    private final TaskCompletionSource result;

    public CancellableTask(BarcodeDetectorImpl detector, CancellationToken token, CancellationTokenSource internal,
                           Callable callable, TaskCompletionSource result) {
        this.token = token;
        this.internal = internal;
        this.callable = callable;
        this.result = result;
    }

    @Override
    public void run() {
        if (token.isCancellationRequested()) {
            internal.cancel();
            return;
        }
        try {
            Object value = callable.call();
            if (token.isCancellationRequested()) {
                internal.cancel();
            } else {
                result.setResult(value);
            }
        } catch (Exception e) {
            if (token.isCancellationRequested()) {
                internal.cancel();
            } else {
                result.setException(e);
            }
        }
    }

    public void cancel() {
        internal.cancel();
    }
}
