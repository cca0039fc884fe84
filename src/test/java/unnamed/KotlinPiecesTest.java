/*
 * Unit tests for small runtime helpers: result and state holders, a float-literal checker, a ring
 * buffer and its iterator, and shared constants. They also cover a stackless cancellation, a bound
 * property reference, digit padding, whole-reader reads, parameter decoding, a completion callback
 * and a family of exception-throwing helpers. Each test builds its object directly and checks
 * results through the public API, with no shared state between tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class KotlinPiecesTest {
    @Test
    public void failureResultFollowsItsException() {
        IllegalStateException error = new IllegalStateException("bad");
        // Equality follows the wrapped exception's identity, so two equal-looking exceptions with
        // the same message still make unequal results.
        assertEquals(new FailureResult(error), new FailureResult(error));
        assertNotEquals(new FailureResult(error), new FailureResult(new IllegalStateException("bad")));
        // The hash is the exception's own hash, which keeps it in step with the identity-based
        // equality above.
        assertEquals(error.hashCode(), new FailureResult(error).hashCode());
        assertEquals("Failure(java.lang.IllegalStateException: bad)", new FailureResult(error).toString());
        // A null exception is refused at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new FailureResult(null));
    }

    @Test
    public void emptyStateTellsActiveOrNew() {
        assertTrue(new EmptyState(true).isActive());
        assertEquals("Empty{Active}", new EmptyState(true).toString());
        assertEquals("Empty{New}", new EmptyState(false).toString());
        // An empty state holds no list in either mode.
        assertNull(new EmptyState(false).getList());
    }

    @Test
    public void decimalCheckerScreensFloatLiterals() {
        // Accepted forms include surrounding spaces, a leading or trailing dot, f/D suffixes,
        // hexadecimal floats with a binary p exponent, and NaN or signed Infinity.
        for (String good : new String[] {"1.5", " -2.5e+3 ", ".5", "0", "7.", "1.5f", "2D", "0x1.8p3", "0X.Ap-2d", "NaN", "-Infinity"}) {
            assertTrue(good, DecimalChecker.isValidDecimal(good));
        }
        // Rejected forms include blank text, a sign or dot alone, two dots, an exponent with no
        // digits, hex without a p exponent or without digits, a cut-short "Inf", and trailing
        // junk.
        for (String bad : new String[] {"", "   ", "+", "abc", ".", "1.5.2", "1e", "0x1F", "0xp3", "Inf", "1e5x"}) {
            assertFalse(bad, DecimalChecker.isValidDecimal(bad));
        }
    }

    @Test
    public void ringBufferIteratorWrapsAroundTheArray() {
        // With three slots, removing a and b leaves c in the last slot, and d and e take the freed
        // first two. The iterator must therefore wrap from the end of the array back to its start
        // to yield c, d, e.
        RingBuffer buffer = new RingBuffer(3);
        buffer.add("a");
        buffer.add("b");
        buffer.add("c");
        buffer.removeFirst(2);
        buffer.add("d");
        buffer.add("e");
        List<Object> seen = new ArrayList<>();
        for (Object element : buffer) {
            seen.add(element);
        }
        assertEquals(Arrays.asList("c", "d", "e"), seen);
        // A buffer that never had an element gives no next element: hasNext is false and next
        // throws.
        RingBufferIterator iterator = new RingBufferIterator(new RingBuffer(2));
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
    }

    @Test
    public void smallLibraryConstants() {
        assertTrue(EmptySets.emptyIntArraySet().isEmpty());
        assertNull(CachedResult.FALSE_INSTANCE.exception);
        assertNull(CachedResult.TRUE_INSTANCE.exception);
        // POWERS_OF_TEN[i] is 10 to the power i, so index 9 is 1000000000 and index 2 is 100.
        assertEquals(1_000_000_000, CoroutineIntrinsics.POWERS_OF_TEN[9]);
        assertEquals(100, CoroutineIntrinsics.POWERS_OF_TEN[2]);
        SerialDescriptor descriptor = ShortSerializer.instance.getDescriptor();
        assertEquals("kotlin.Short", descriptor.getSerialName());
        assertSame(PrimitiveKind.SHORT.INSTANCE, descriptor.getKind());
        // The descriptor is one shared instance, not rebuilt on each call.
        assertSame(descriptor, ShortSerializer.instance.getDescriptor());
    }

    @Test
    public void stacklessCancellationInstallsAnEmptyTrace() {
        for (int variant = 0; variant < 3; variant++) {
            // Every variant, each built as an anonymous subclass, must still leave an empty stack
            // trace and keep the message.
            StacklessCancellation cancellation = new StacklessCancellation("left", variant) { };
            assertTrue(cancellation instanceof CancellationException);
            assertEquals(0, cancellation.getStackTrace().length);
            assertEquals("left", cancellation.getMessage());
        }
    }

    @Test
    public void propertyReferenceReadsTheBoundState() {
        ContentState state = new ContentState("first");
        // The reference is bound to this state object, so it reads the live value rather than a
        // copy taken here.
        PropertyRefAdapter reference = new PropertyRefAdapter(state, ContentState.class, "value", "getValue()Ljava/lang/Object;", 0);
        assertEquals("first", reference.invoke());
        state.setValue("second");
        // After setValue, get sees the new value, just as invoke saw the old one.
        assertEquals("second", reference.get());
        // getReflected gives the reference itself.
        assertSame(reference, reference.getReflected());
    }

    @Test
    public void appendTwoDigitsPadsBelowTen() {
        StringBuilder builder = new StringBuilder("t=");
        // Values below ten get a leading zero, so 7 becomes "07" while 42 stays "42".
        CoroutineIntrinsics.appendTwoDigits(builder, builder, 7);
        CoroutineIntrinsics.appendTwoDigits(builder, builder, 42);
        assertEquals("t=0742", builder.toString());
    }

    @Test
    public void readAllReadsPastOneChunkAndLeavesTheReaderOpen() throws IOException {
        // 20000 characters with a distinct last 'y', so a read that stopped after its first chunk
        // would lose the end.
        char[] text = new char[20_000];
        Arrays.fill(text, 'x');
        text[19_999] = 'y';
        boolean[] closed = {false};
        // close is overridden only to record whether readAll calls it; readAll must leave closing
        // to the caller.
        StringReader reader = new StringReader(new String(text)) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        assertEquals(new String(text), IoUtils.readAll(reader));
        assertFalse(closed[0]);
    }

    @Test
    public void concurrencyUtilsBuildsCancellationsAndDecodesParameters() {
        IOException cause = new IOException("gone");
        CancellationException cancellation = ConcurrencyUtils.createCancellation("stopped", cause);
        assertEquals("stopped", cancellation.getMessage());
        assertSame(cause, cancellation.getCause());

        ParameterBuilder encoded = new ParameterBuilder(8);
        // Names and values are given still encoded; the lookups below show how they are decoded.
        encoded.appendAll("a%20b", Arrays.asList("x+y", "%C3%A9"));
        encoded.appendAll("c+d", Arrays.asList("1"));
        ParameterMapImpl decoded = (ParameterMapImpl) ConcurrencyUtils.toMultiMap(encoded);
        // Values turn '+' into a space and percent escapes into UTF-8 text. The name "a%20b" is
        // found as "A B", so name lookup ignores case.
        assertEquals(Arrays.asList("x y", "\u00e9"), decoded.values.get("A B"));
        // In names a '+' stays as it is and is not read as a space.
        assertEquals(Arrays.asList("1"), decoded.values.get("c+d"));
    }

    @Test
    public void completionCallbackRunsTheActionOnlyWhileTheTaskIsPending() {
        int[] runs = {0};
        boolean[] done = {false};
        // The task counts as pending only while done[0] is false, and the loop flips it around
        // each call.
        PendingTask task = () -> done[0];
        for (int kind = 0; kind < 3; kind++) {
            CompletionCallback callback = new CompletionCallback(task, () -> runs[0]++, kind);
            done[0] = false;
            // While the task is pending, invoke runs the action and returns Unit.
            assertSame(Unit.INSTANCE, callback.invoke(null));
            done[0] = true;
            // Once the task is done, invoke must not run the action, so each kind adds exactly one
            // run.
            callback.invoke(new CancellationException());
        }
        assertEquals(3, runs[0]);
        // An argument that is not a Throwable fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new CompletionCallback(task, () -> null, 0).invoke("value"));
    }

    /**
     * Runs the call and checks both the thrown type and its exact message.
     */
    private static void assertThrown(Class<? extends Throwable> type, String message, ThrowingRunnable call) {
        assertEquals(message, assertThrows(type, call).getMessage());
    }

    @Test
    public void exceptionHelperThrowsTheRightErrorWithItsMessage() {
        // Each helper joins its arguments in order into the message. For example, the char variant
        // turns 65 into "A", so "m", 1, 2, "", 65 gives "m12A".
        assertThrown(NoSuchElementException.class, null, ExceptionHelper::throwNoSuchElement);
        assertThrown(IllegalArgumentException.class, "size 5", () -> ExceptionHelper.throwIllegalArgument(5, "size "));
        StringBuilder prefix = new StringBuilder("index ");
        assertThrown(IndexOutOfBoundsException.class, "index 3", () -> ExceptionHelper.throwIndexOutOfBounds(3, prefix));
        // throwIndexOutOfBounds appends to the caller's own StringBuilder, so the prefix itself
        // now reads "index 3".
        assertEquals("index 3", prefix.toString());
        assertThrown(IllegalStateException.class, "state", () -> ExceptionHelper.throwIllegalState("state"));
        // A null message gives NullPointerException, not IllegalStateException.
        assertThrows(NullPointerException.class, () -> ExceptionHelper.throwIllegalState(null));
        // A null second part is appended as the text "null".
        assertThrown(IllegalArgumentException.class, "anull", () -> ExceptionHelper.throwIllegalArgumentPair("a", null));
        assertThrown(IllegalStateException.class, "abc", () -> ExceptionHelper.throwIllegalStateTriple("a", "b", "c"));
        assertThrown(FileNotFoundException.class, "missing f.glb", () -> ExceptionHelper.throwFileNotFound("f.glb", "missing "));
        assertThrown(IndexOutOfBoundsException.class, "out", () -> ExceptionHelper.throwIndexOutOfBoundsMessage("out"));
        assertThrown(IllegalArgumentException.class, "p12", () -> ExceptionHelper.throwIllegalArgumentDetail("p", 1, 2));
        assertThrown(IllegalStateException.class, "t123", () -> ExceptionHelper.throwIllegalStateDetail("t", 1, 2, 3));
        assertThrown(IllegalArgumentException.class, "m12A", () -> ExceptionHelper.throwIllegalArgumentChar("m", 1, 2, "", 65));
        assertThrown(IllegalStateException.class, "m1234", () -> ExceptionHelper.throwIllegalStateMulti("m", 1, 2, 3, 4));
        assertThrown(IllegalArgumentException.class, "s12345", () -> ExceptionHelper.throwIllegalArgumentMulti("s", 1, 2, 3, 4, 5));
        IOException cause = new IOException();
        assertSame(cause, assertThrows(IllegalStateException.class, () -> ExceptionHelper.throwIllegalStateCause("c", cause)).getCause());
        // The format variant fills the pattern with its arguments, so "n=%d" with 4 gives "n=4".
        assertThrown(IllegalArgumentException.class, "n=4", () -> ExceptionHelper.throwIllegalArgumentFormat("n=%d", new Object[] {4}));
        assertThrows(ClassCastException.class, ExceptionHelper::throwClassCast);
        assertThrown(IOException.class, "io 9", () -> ExceptionHelper.throwIo(9, "io "));
        assertThrown(IOException.class, "io", () -> ExceptionHelper.throwIoMessage("io"));
        assertThrown(IllegalArgumentException.class, "m123", () -> ExceptionHelper.throwIllegalArgumentTriple("m", 1, 2, 3));
        assertThrown(IllegalStateException.class, "pre7", () -> ExceptionHelper.throwIllegalStateWithPrefix(7, "pre"));
        assertThrown(NullPointerException.class, "np", () -> ExceptionHelper.throwNullPointer("np"));
        assertThrown(IllegalArgumentException.class, "p123", () -> ExceptionHelper.throwIllegalArgumentAppended("p", 1, 2, 3));
        assertThrown(IllegalStateException.class, "msg1", () -> ExceptionHelper.throwIllegalStateMessage(1, "msg"));
        assertThrown(AssertionError.class, "a1", () -> ExceptionHelper.throwAssertion(1, "a"));
    }
}
