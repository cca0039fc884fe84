package unnamed;

import java.io.IOException;

/**
 * Streams the body from a ReadChannel fetched from sourceProvider on each writeTo call. It is not
 * one-shot, so it can be written more than once. Content type is always null.
 */
public final class SourceResponseBody extends OutgoingBody {
    public final Long contentLength;
    public final ValueProvider sourceProvider;

    /**
     * @param context
     *   Must not be null.
     * @param contentLength
     *   The length to report, or null when unknown.
     * @param sourceProvider
     *   Supplies the channel whose bytes are written out.
     */
    public SourceResponseBody(CoroutineContext context, Long contentLength, ValueProvider sourceProvider) {
        // context is only null-checked, never stored.
        context.getClass();
        this.contentLength = contentLength;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final ContentMediaType getContentType() {
        return null;
    }

    @Override
    public final long getContentLength() {
        // -1 signals an unknown length.
        return this.contentLength != null ? this.contentLength : -1;
    }

    @Override
    public final boolean isOneShot() {
        return false;
    }

    @Override
    public final void writeTo(SinkWriter sink) throws IOException {
        try {
            long bytesWritten = 0;
            ReadChannel source = (ReadChannel) sourceProvider.get();
            // A null channel throws NullPointerException, which the outer catch wraps in
            // StreamAdapterException.
            source.getClass();

            ByteSource byteSource = SourceAdapters.toSource(new InputStreamAdapter(0, source));

            Throwable failure = null;
            try {
                while (true) {
                    // Reads at most 8192 bytes per pass and emits complete segments each time, so
                    // the whole body is never held in the sink's buffer.
                    long bytesRead = byteSource.read(8192, sink.buffer);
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
                    ExceptionUtils.addSuppressed(failure, e);
                }
            }
            if (failure != null) {
                throw failure;
            }
        } catch (IOException e) {
            throw e;
        } catch (Throwable e) {
            throw new StreamAdapterException(e);
        }
    }
}
