// Stand-in for Play services' TaskCompletionSource: the producer side of a Task, cancelled with its token.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(CancellationToken token) {
        token.whenCanceled(() -> task.complete(null, null, true));
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.complete(result, null, false)) {
            // Play services throws DuplicateTaskCompletionException, a subclass of
            // IllegalStateException, where this stub throws the base class.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!task.complete(null, e, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetCanceled() {
        return task.complete(null, null, true);
    }
}
