// Stand-in for Play services' Task: completes once with a result, a failure or a cancellation, and tells its
// failure listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        Exception failure;
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
            failure = exception;
        }
        // A listener runs on whichever thread adds it or completes the task, while Play services
        // posts failure listeners to the main thread by default.
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }

    final boolean complete(TResult result, Exception exception, boolean canceled) {
        List<OnFailureListener> listeners;
        synchronized (this) {
            if (complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            listeners = new ArrayList<>(failureListeners);
            failureListeners.clear();
        }
        if (exception != null) {
            for (OnFailureListener listener : listeners) {
                listener.onFailure(exception);
            }
        }
        return true;
    }
}
