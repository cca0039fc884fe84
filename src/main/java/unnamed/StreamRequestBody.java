/*
 * Adapts a Ktor ByteReadChannel to an OkHttp RequestBody by copying the channel into the sink
 * through a blocking input stream. The reported length is the one given at construction. writeTo
 * only ever throws IOException: I/O errors pass through unchanged, and anything else is wrapped in
 * StreamAdapterIOException.
 */
package unnamed;

import io.ktor.client.engine.okhttp.StreamAdapterIOException;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.BlockingKt;
import java.io.IOException;
import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Streams the body from a ReadChannel fetched from sourceProvider on each writeTo call. It is not
 * one-shot, so it can be written more than once. Content type is always null.
 */
public final class StreamRequestBody extends RequestBody {
    public final Long contentLength;
    public final Function0 sourceProvider;

    /**
     * @param context
     *   Must not be null.
     * @param contentLength
     *   The length to report, or null when unknown.
     * @param sourceProvider
     *   Supplies the channel whose bytes are written out.
     */
    public StreamRequestBody(CoroutineContext context, Long contentLength, Function0 sourceProvider) {
        // context is only null-checked, never stored.
        context.getClass();
        this.contentLength = contentLength;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final long contentLength() {
        // -1 signals an unknown length.
        return this.contentLength != null ? this.contentLength : -1;
    }

    @Override
    public final boolean isOneShot() {
        return false;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        try {
            long bytesWritten = 0;
            // The provider is called once per write. A channel already drained by an earlier write
            // would produce no bytes on a later one.
            ByteReadChannel source = (ByteReadChannel) sourceProvider.invoke();
            // A null channel throws NullPointerException, which the outer catch wraps in
            // StreamAdapterException.
            source.getClass();

            // toInputStream is given no parent job. Reads on the returned stream block this thread
            // until bytes arrive or the channel closes.
            Source byteSource = Okio.source(BlockingKt.toInputStream(source, null));

            Throwable failure = null;
            try {
                while (true) {
                    // Reads at most 8192 bytes per pass and emits complete segments each time, so
                    // the whole body is never held in the sink's buffer.
                    long bytesRead = byteSource.read(sink.getBuffer(), 8192);
                    // -1 means the channel is closed and drained. Bytes past the last complete
                    // segment remain in the sink's buffer when writeTo returns.
                    if (bytesRead == -1) {
                        break;
                    }

                    bytesWritten += bytesRead;
                    sink.emitCompleteSegments();
                }
            } catch (Throwable e) {
                failure = e;
            }
            // The source is always closed; a close failure is kept beside an earlier one.
            try {
                byteSource.close();
            } catch (Throwable e) {
                if (failure == null) {
                    failure = e;
                } else {
                    ExceptionsKt.addSuppressed(failure, e);
                }
            }
            if (failure != null) {
                // Rethrowing here reaches the outer catches, which separate IOException from
                // everything else.
                throw failure;
            }
        } catch (IOException e) {
            // An IOException from reading or closing is rethrown as is, so the caller sees the
            // original error.
            throw e;
        } catch (Throwable e) {
            // Everything else is wrapped, including runtime exceptions, errors and the
            // null-channel NullPointerException.
            throw new StreamAdapterIOException(e);
        }
    }
}
