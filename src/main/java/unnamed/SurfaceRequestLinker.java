/*
 * Async step that takes a Surface and wraps it in a LinkedSurfaceOutput sized to the request's
 * resolution. The output is attached as the output holder's single consumer. A closed holder
 * yields a failed future instead. Otherwise the result is an already completed future holding the
 * new output, and an EdgeCallback for the holder listens on the output's close future.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class SurfaceRequestLinker implements AsyncTransform {

    public final SurfaceRequestData request;
    public final SettableSurfaceEdge outputHolder;
    public final int format;

    public final SurfaceCallback successCallback;
    public final SurfaceCallback errorCallback;

    public SurfaceRequestLinker(SurfaceRequestData request, SettableSurfaceEdge outputHolder, int format, SurfaceCallback successCallback, SurfaceCallback errorCallback) {
        this.request = request;
        this.outputHolder = outputHolder;
        this.format = format;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final ListenableFuture apply(Object result) {
        SettableSurfaceEdge outputHolder = this.outputHolder;
        Surface surface = (Surface) result;
        SurfaceRequestData request = this.request;
        Objects.requireNonNull(request);
        Objects.requireNonNull(surface);
        // A closed holder is reported as ClosedSurfaceException. It is returned as a FailedFuture
        // rather than thrown, before any output is created.
        try {
            outputHolder.ensureNotClosed();
        } catch (ClosedSurfaceException e) {
            return new FailedFuture(1, e);
        }
        Size size = request.streamSpec.resolution;
        int format = this.format;
        SurfaceCallback successCallback = this.successCallback;
        SurfaceCallback errorCallback = this.errorCallback;
        LinkedSurfaceOutput surfaceOutputImpl = new LinkedSurfaceOutput(surface, format, size, successCallback, errorCallback);
        EdgeCallback edgeCallback = new EdgeCallback(outputHolder, 1);
        InlineExecutor operationPool = ExecutorUtils.directExecutor();
        // The listener runs on the direct executor, that is, on whichever thread completes the
        // close future.
        surfaceOutputImpl.closeFuture.delegate.addListener(edgeCallback, operationPool);
        // A holder takes one consumer only. A second link attempt reaches this check after its
        // output has already been created and its listener added.
        Checks.checkState("Consumer can only be linked once.", outputHolder.consumer == null);
        outputHolder.consumer = surfaceOutputImpl;
        return FutureUtils.immediate(surfaceOutputImpl);
    }
}
