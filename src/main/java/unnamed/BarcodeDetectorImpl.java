/*
 * Runs barcode detection through a BarcodeDetectorEngine and reports each outcome in three ways: a
 * DetectionLogTask handed to the EventLogger, a LogPayload run on BackgroundExecutor, and a
 * LogBatch sent through the Throttler's client when its failure window allows. detect serializes
 * work on this object, times each call, and routes both success and DetectionException through
 * logDetectionEvent before returning or rethrowing. runWithCancellation is a separate path that
 * queues a CancellableTask on the TaskQueue and returns a task tied to the caller's token. The
 * static firstDetection flag is shared by all instances and is reported in each payload's
 * metadata.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.common.base.Preconditions;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs barcode detection on input images and logs the outcome of each detection.
 */
public final class BarcodeDetectorImpl {

    public final BarcodeDetectorEngine detector;
    public final DetectorOptions options;
    public final Throttler throttler;
    /**
     * Must be above zero when runWithCancellation runs, or that call throws IllegalStateException.
     */
    public final AtomicInteger runningTasks;
    public final AtomicBoolean closed;
    public final TaskQueue taskExecutor;
    public final EventLogger eventLogger;
    public final ImageRecorder inputRecorder;
    /**
     * Selects the event code of the throttled log record: 24302 when true, 24301 when false.
     */
    public boolean sessionActive;
    /**
     * Static, so it spans every instance; it stays true until the first detect call returns
     * results without an exception.
     */
    public static boolean firstDetection = true;

    public BarcodeDetectorImpl(
            MlKitContext mlKitContext,
            DetectorOptions opts,
            BarcodeDetectorEngine detector,
            EventLogger eventLogger) {
        this.runningTasks = new AtomicInteger(0);
        this.closed = new AtomicBoolean(false);
        this.taskExecutor = new TaskQueue(3);
        this.inputRecorder = new ImageRecorder();
        // Guava throws NullPointerException with this message for a null context, after the
        // counters, queue and recorder are already built.
        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        this.options = opts;
        this.detector = detector;
        this.eventLogger = eventLogger;
        Context context = mlKitContext.getContext();
        this.throttler = new Throttler(context, 18);
    }

    /**
     * Returns Tasks.forCanceled() at once for an already-cancelled token. Otherwise the returned
     * task comes from a completion source bound to a fresh internal token, so cancelling that
     * internal source cancels the returned task; the listener and the queued CancellableTask both
     * receive the caller's token, the internal source and the completion source, and the listener
     * also receives callbackExecutor.
     */
    public final Task runWithCancellation(Executor callbackExecutor, Callable callable, CancellationToken token) {
        // Guava's checkState throws IllegalStateException when the counter is zero or negative.
        Preconditions.checkState(this.runningTasks.get() > 0);
        if (token.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        CancellationTokenSource internalCts = new CancellationTokenSource();
        TaskCompletionSource merged = new TaskCompletionSource(internalCts.getToken());
        ExecutionListener listener = new ExecutionListener(
            callbackExecutor, token, internalCts, merged
        );
        CancellableTask cancellableTask = new CancellableTask(
            this, token, internalCts, callable, merged
        );
        this.taskExecutor.submit(cancellableTask, listener);
        return merged.getTask();
    }

    /**
     * The lock on this keeps concurrent callers from overlapping in the recorder, the engine and
     * the logging. The start time is read before recording, so the logged duration includes
     * recording, detection and result mapping.
     */
    public final List detect(InputImage image) throws DetectionException {
        synchronized (this) {
            ImageRecorder recorder = this.inputRecorder;
            long startTimeMillis = SystemClock.elapsedRealtime();
            recorder.record(image);
            ArrayList results;
            try {
                results = this.detector.detectBarcodes(image);
                DetectionStatus status = DetectionStatus.NO_ERROR;
                // Logged before firstDetection is cleared, so the first successful call still
                // reports true.
                this.logDetectionEvent(status, startTimeMillis, image, results);
                firstDetection = false;
            } catch (DetectionException e) {
                // Error code 14 maps to MODEL_NOT_DOWNLOADED and every other code to
                // UNKNOWN_ERROR; null results leave both format and type lists empty, and the
                // exception is rethrown unchanged after logging.
                DetectionStatus errorStatus = e.errorCode == 14 ? DetectionStatus.MODEL_NOT_DOWNLOADED : DetectionStatus.UNKNOWN_ERROR;
                this.logDetectionEvent(errorStatus, startTimeMillis, image, null);
                throw e;
            }
            return results;
        }
    }

    /**
     * Builds one format entry and one type entry per result, in result order, then reports through
     * three sinks with the same status and duration. The log task gets the builders themselves
     * while the metadata gets their built arrays.
     */
    public final void logDetectionEvent(DetectionStatus statusCode, long startTimeMillis, InputImage image, List results) {
        ArrayBuilder formats = new ArrayBuilder();
        ArrayBuilder types = new ArrayBuilder();
        if (results != null) {
            for (BarcodeResult result : (List<BarcodeResult>) results) {
                int format = result.barcode.getFormat();
                // Formats above 4096 and 0 are looked up as -1; for example 8192 becomes -1, while
                // 4096 itself is looked up as is.
                if (format > 4096 || format == 0) {
                    format = -1;
                }

                // Missing keys fall back to FORMAT_UNKNOWN, so each result adds exactly one
                // format; the type lookup below does the same with TYPE_UNKNOWN.
                FormatKind formatKind = FormatMaps.formatMap.get(format);
                if (formatKind == null) {
                    formatKind = FormatKind.FORMAT_UNKNOWN;
                }

                formats.push(formatKind);
                int type = result.barcode.getValueType();
                ValueKind kind = FormatMaps.typeMap.get(type);
                if (kind == null) {
                    kind = ValueKind.TYPE_UNKNOWN;
                }

                types.push(kind);
            }
        }

        // On the error path no mapping runs, so the duration covers recording and the failed
        // detection.
        long durationMillis = SystemClock.elapsedRealtime() - startTimeMillis;
        DetectionLogTask logTask = new DetectionLogTask(this, durationMillis, statusCode, formats, types, image);
        this.eventLogger.log(
            logTask,
            EventType.ON_DEVICE_BARCODE_DETECT);
        AuthServiceConfig metadata = new AuthServiceConfig();
        metadata.status = statusCode;
        metadata.firstDetection = firstDetection;
        metadata.options = FormatMaps.optionsFlags(this.options);
        metadata.formats = formats.build();
        metadata.types = types.build();
        LogPayload payload = new LogPayload(metadata);
        LogCallback loggingCallback = new LogCallback(this);
        EventLogger logger = this.eventLogger;
        EventType defaultType = EventType.UNKNOWN_EVENT;
        // The payload is handed to BackgroundExecutor together with the duration and a LogCallback
        // bound to this instance.
        BackgroundExecutor.INSTANCE.execute(new LogRunnable(logger, payload, durationMillis, loggingCallback));
        long logTimeMillis = System.currentTimeMillis();
        boolean sessionActive = this.sessionActive;
        // Rebuilds a wall-clock start from the monotonic duration: with a current time of 10,000
        // ms and a duration of 250 ms, startMillis is 9,750.
        long startMillis = logTimeMillis - durationMillis;
        Throttler throttler = this.throttler;
        int eventCode = true != sessionActive ? 24301 : 24302;
        int statusValue = statusCode.code;
        // Holding the throttler's lock makes the read of lastFailureTime and the send one step
        // against other callers that lock the same throttler.
        synchronized (throttler) {
            AtomicLong lastFailure = throttler.lastFailureTime;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Sends only when no time is recorded or the recorded one is more than 30 minutes old.
            if (lastFailure.get() == -1L || elapsedRealtime - throttler.lastFailureTime.get() > 1800000L) {
                // Sends a single-record batch carrying the event code, the status code and the
                // wall-clock start and end; the failure listener gets this call's elapsedRealtime
                // and the throttler.
                throttler.client
                        .send(new LogBatch(Arrays.asList(new LogEventRecord[]{new LogEventRecord(eventCode, statusValue, 0, startMillis, logTimeMillis, null, null, 0, -1)}),
                        0)).addOnFailureListener(new LogFailureListener(elapsedRealtime, throttler));
                return;
            }
        }
    }
}
