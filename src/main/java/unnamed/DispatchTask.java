/*
 * Bundles many small jobs behind one Runnable, chosen by the type code given at construction. The
 * jobs forward video-encoder, surface, future, observable and input-session events, and deliver
 * image-capture results. Capture codes 13, 14 and 16 check state on the main thread, then post a
 * further task to the relay's executor. Codes 14 and 16 post DispatchTask codes 23 and 22, which
 * call the final callback. Any code above 26 passes a Surface to its owner's consumer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the case in run; target and argument must be of the types that case casts them to.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, Object argument, int type){
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override public final void run() {
        // Every Throwable from a case is rethrown unchanged through sneakyThrow. This lets checked
        // exceptions, such as the one AutoCloseable.close may throw, leave run without being
        // declared.
        try {
        switch (this.type){
            case 0: {
                EncoderCodecCallback codecCallback = (EncoderCodecCallback) target;
                MediaFormat mediaFormat = (MediaFormat) argument;

                // A format change that arrives after the codec was reset is only logged.
                boolean isOnCodecReleased = codecCallback.isReset;
                VideoEncoder encoder = codecCallback.encoder;
                if (isOnCodecReleased) {
                    LogUtil.warn(encoder.tag, "Receives onOutputFormatChanged after codec is reset.");
                } else {
                    // State ordinals 0, 7 and 8 drop the change and 1 to 6 forward it. Any other
                    // ordinal is reported through ErrorLog.fail with the state's name.
                    switch (ComposerRecord.ordinal(encoder.state)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            EncoderCallback encoderCallback;
                            Executor executor;
                            // The callback and executor are read together under the encoder lock,
                            // so the pair stays consistent if another thread replaces them.
                            synchronized (codecCallback.encoder.lock) {
                                VideoEncoder current = codecCallback.encoder;
                                encoderCallback = current.callback;
                                executor = current.callbackExecutor;
                            }

                            // An executor that rejects the task is logged rather than thrown, so
                            // run returns normally.
                            try {
                                OutputFormatTask task = new OutputFormatTask(encoderCallback, mediaFormat);
                                executor.execute(task);
                            } catch (RejectedExecutionException e) {
                                LogUtil.error(codecCallback.encoder.tag, "Unable to post to the supplied executor.", e);
                            }
                            break;
                        default:
                            ErrorLog.fail("Unknown state: ".concat(ComposerRecord.stateName(codecCallback.encoder.state)));
                    }
                }

                return;
            }
            case 1: {
                EncoderCallback encoderCallback = (EncoderCallback) target;
                encoderCallback.onEncodeError((EncodeFailure) argument);
                return;
            }
            case 2: {
                SurfaceCallback surfaceCallback = (SurfaceCallback) target;

                Surface surface = (Surface) argument;
                surfaceCallback.onSurfaceUpdate(surface);
                return;
            }
            case 3: {
                CaptureSession session = (CaptureSession) target;
                FutureCompleter completer = (FutureCompleter) argument;
                session.complete(completer);
                return;
            }
            case 4: {
                FutureCompleter completer = (FutureCompleter) target;
                PendingFuture future = (PendingFuture) argument;

                // The completer gets null first; the future is then cancelled with interruption
                // allowed.
                completer.set(null);
                future.cancel(true);
                return;
            }
            case 5: {
                ((ChildContinuation) this.target).handleUpdate((UpdateEvent) this.argument);
                return;
            }
            case 6: {
                SurfaceOutputHolder current = (SurfaceOutputHolder) target;
                SurfaceOutputHolder other = (SurfaceOutputHolder) argument;

                current.release();
                if (other != null) {
                    other.release();
                }
                return;
            }
            case 7: {
                LiveDataObservable observable = (LiveDataObservable) target;
                ObserverWrapper wrapper = (ObserverWrapper) argument;
                ((ObservableData) observable.liveData).removeObserver(wrapper);
                return;
            }
            case 8: {
                LiveDataObservable observable = (LiveDataObservable) target;
                FutureCompleter completer = (FutureCompleter) argument;
                ValueHolder output = (ValueHolder) ((ObservableData) observable.liveData).getCurrentValue();

                // A null holder means the observable never received a value, so the completer
                // fails with IllegalStateException. A holder whose value is null still completes
                // normally.
                if (output == null) {
                    IllegalStateException retVal = new IllegalStateException("Observable has not yet been initialized with a value.");
                    completer.setException(retVal);
                } else {
                    Object value = output.value;
                    completer.set(value);
                }

                return;
            }
            case 9: {
                ObserverWrapper wrapper = (ObserverWrapper) target;
                ValueHolder holder = (ValueHolder) argument;

                // The active flag is checked when the task runs, so data queued before the
                // observer went inactive is dropped.
                if(wrapper.active.get()){
                    holder.getClass();
                    wrapper.observer.onNewData(holder.value);
                }

                return;
            }
            case 10: {
                ControllerState state = (ControllerState) target;
                StateConsumer consumer = (StateConsumer) argument;
                consumer.accept(state);
                return;
            }
            case 11: {
                InputSession session = (InputSession) argument;
                InputSessionHost host = (InputSessionHost) target;
                host.onSession(session);
                return;
            }
            case 12: {
                InputSession session = (InputSession) argument;
                PrefsStore store = (PrefsStore) target;
                InputOwner owner = (InputOwner) store.host;
                owner.listener.onSessionChanged(session);
                return;
            }
            case 13: {
                CaptureRequestHandler handler = (CaptureRequestHandler) target;
                AutoCloseable image = (CapturedImage) argument;
                CaptureRequestTracker tracker = handler.tracker;

                ThreadChecks.checkMainThread();
                // After an abort no callback will take the image, so it is closed here. Otherwise
                // checkState requires the capture future to be done already; the capture is then
                // marked and CallbackTask code 3 is posted.
                if(tracker.aborted){
                    image.close();
                } else {
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()", tracker.captureCompleter.future.isDone());
                    tracker.markCaptured();
                    CaptureCallbackRelay relay = tracker.relay;
                    relay.executor.execute(new CallbackTask(relay, image, 3));
                }

                return;
            }
            case 14: {
                CaptureRequestHandler handler = (CaptureRequestHandler) target;
                SavedOutput output = (SavedOutput) argument;
                CaptureRequestTracker tracker = handler.tracker;

                ThreadChecks.checkMainThread();
                // An aborted request drops the saved output; otherwise the same checks run and
                // code 23 is posted to the relay.
                if(tracker.aborted) return;

                Checks.checkState("onImageCaptured() must be called before onFinalResult()", tracker.captureCompleter.future.isDone());
                tracker.markCaptured();
                CaptureCallbackRelay relay = tracker.relay;
                relay.executor.execute(new DispatchTask(relay, output, 23));

                return;
            }
            case 15: {
                CaptureRequestHandler handler = (CaptureRequestHandler) target;
                Bitmap bitmap = (Bitmap) argument;
                CaptureRequestTracker tracker = handler.tracker;

                ThreadChecks.checkMainThread();
                // A bitmap skips the checkState and markCaptured steps that the other results go
                // through.
                if(tracker.aborted) return;

                CaptureCallbackRelay relay = tracker.relay;
                relay.executor.execute(new CallbackTask(relay, bitmap, 4));

                return;
            }
            case 16: {
                CaptureRequestHandler handler = (CaptureRequestHandler) target;
                CaptureError error = (CaptureError) argument;
                CaptureRequestTracker tracker = handler.tracker;

                ThreadChecks.checkMainThread();
                // After the same abort and state checks, the error is posted as code 22, which
                // hands it to the connection.
                if(tracker.aborted) return;

                Checks.checkState("onImageCaptured() must be called before onFinalResult()", tracker.captureCompleter.future.isDone());
                tracker.markCaptured();
                ThreadChecks.checkMainThread();
                CaptureCallbackRelay relay = tracker.relay;
                relay.executor.execute(new DispatchTask(relay, error, 22));

                return;
            }
            case 17: {
                Executor executor = (Executor) target;
                Runnable task = (Runnable) argument;

                executor.execute(task);

                return;
            }
            case 18: {
                Typeface typeface = (Typeface) argument;

                FontCallback callback = (FontCallback) target;
                callback.onTypefaceLoaded(typeface);

                return;
            }
            case 19: {
                PrefsStore store = (PrefsStore) target;
                ExceptionHelper result = (ExceptionHelper) argument;
                result.getClass();
                FragmentHost host = (FragmentHost) store.host;

                // The container is brought to the front before the dismiss animation starts.
                host.getContainer().bringToFront();
                ExceptionHelper.animateDismiss(store);

                return;
            }
            case 20: {
                EventSource eventSource = (EventSource) target;
                AtomicReference atomicReference = (AtomicReference) argument;

                // The consumer is read from the AtomicReference when the task runs, so the latest
                // value set is the one called.
                Object first = atomicReference.get();
                EventConsumer consumer = (EventConsumer) first;
                EventWrapper event = new EventWrapper(eventSource);

                consumer.accept(event);

                return;
            }
            case 21: {
                CaptureRequestTracker tracker = (CaptureRequestTracker) argument;
                RequestQueue queue = (RequestQueue) target;
                queue.pendingRequests.remove(tracker);
                return;
            }
            case 22: {
                CaptureError error = (CaptureError) argument;
                CaptureCallbackRelay relay = (CaptureCallbackRelay) target;
                BrowserConnection connection = relay.callback;
                // With no connection set, the error is reported through ErrorLog.fail instead of
                // being delivered.
                if (connection != null) {
                    connection.onCaptureError(error);
                } else {
                    ErrorLog.fail("One and only one callback is allowed.");
                }

                return;
            }
            case 23: {
                CaptureCallbackRelay relay = (CaptureCallbackRelay) target;
                SavedOutput output = (SavedOutput) argument;
                BrowserConnection connection = relay.callback;
                // Both the callback and the output must be non-null. The capturing state becomes
                // false and the saved-file state takes connection.outputFile; the output itself is
                // only checked.
                Objects.requireNonNull(connection);
                Objects.requireNonNull(output);
                ((ContentState) connection.capturingState).setValue(Boolean.FALSE);
                ((ContentState) connection.savedFileState).setValue((File) connection.outputFile);
                return;
            }
            case 24: {
                InputSession session = (InputSession) argument;
                InputSessionManager manager = (InputSessionManager) target;
                InputSession current = manager.currentSession;
                // The current session and editor are cleared only if the ending session is the
                // same instance. Any pending task is cancelled either way.
                if (current != null && current == session) {
                    manager.currentSession = null;
                    manager.currentEditor = null;
                }

                CancellableTask pending = manager.pendingTask;
                if (pending != null) {
                    pending.cancel();
                    manager.pendingTask = null;
                }

                return;
            }
            case 25: {
                PreviewPipeline pipeline = (PreviewPipeline) target;
                // The comparison is by identity, so a surface that is no longer the active one is
                // ignored.
                if ((DeferrableSurface) argument == pipeline.activeSurface) {
                    pipeline.rebuild();
                }

                return;
            }
            case 26: {
                AnimationEntry entry = (AnimationEntry) target;
                AnimationGroup group = (AnimationSet) argument;
                ((ArrayList) group.owner.listeners).remove(entry);
                group.activeEntries.remove(entry);
                return;
            }
            default: {
                final SurfaceOwner owner = (SurfaceOwner) target;
                final Surface surf = (Surface) argument;
                ((SurfaceConsumer) owner.surfaceConsumer).onSurface(surf);
            }
        }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
