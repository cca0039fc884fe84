// Stand-in for ML Kit's task executor wrapper: a task its executor refuses fails the task, or cancels it when the
// caller already asked to.
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class ExecutionListener implements Executor {
    private final Executor executor;
    private final CancellationToken token;
    private final CancellationTokenSource internal;
    private final TaskCompletionSource result;

    public ExecutionListener(Executor executor, CancellationToken token, CancellationTokenSource internal,
                             TaskCompletionSource result) {
        this.executor = executor;
        this.token = token;
        this.internal = internal;
        this.result = result;
    }

    @Override
    public void execute(Runnable command) {
        try {
            executor.execute(command);
        } catch (RuntimeException e) {
            if (token.isCancellationRequested()) {
                internal.cancel();
            } else {
                result.setException(e);
            }
            throw e;
        }
    }
}
