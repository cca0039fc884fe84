package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

public abstract class IoUtils {
    /**
     * Reads in 8192-char chunks until read returns -1. The reader is not closed here; the caller
     * owns it.
     */
    public static final String readAll(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();

        char[] buffer = new char[8192];
        int read = reader.read(buffer);
        while (read >= 0) {
            writer.write(buffer, 0, read);
            read = reader.read(buffer);
        }

        String result = writer.toString();
        return result;
    }

    /**
     * A failure reported by task.g is passed on wrapped in ld3 instead of task.h's value.
     */
    public static final void resumeWithResult(c90 task, xl0 continuation, boolean resumeDirectly) {
        Object value = task.t();
        Throwable exception = task.g(value);
        Object result;
        if (exception != null) {
            result = new ld3(exception);
        } else {
            result = task.h(value);
        }
        if (!resumeDirectly) {
            continuation.resumeWith(result);
            return;
        }
        tu0 dispatched = (tu0) continuation;
        xl0 delegate = dispatched.e;
        Object contextState = dispatched.g;
        bn0 context = delegate.getContext();
        // The context state from dispatched.g is set only for the duration of the direct resume.
        // It is restored on both normal and exceptional exit, and only when there is no coroutine
        // or t0 holds.
        Object oldState = r65.d(context, contextState);
        cc4 coroutine = oldState != r65.a ? wm5.l(delegate, context, oldState) : null;
        try {
            delegate.resumeWith(result);
        } catch (Throwable exception2) {
            if (coroutine == null || coroutine.t0()) {
                r65.b(context, oldState);
            }
            throw exception2;
        }
        if (coroutine == null || coroutine.t0()) {
            r65.b(context, oldState);
        }
    }
}
