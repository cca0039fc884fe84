/*
 * Static helpers that each build a message from their arguments and throw one specific exception,
 * so callers can raise an error in one call; none of them return normally. The class also
 * implements PayloadHandler with an empty handle. It holds animateDismiss, which plays a splash
 * exit animation on the SplashViewProvider stored in a PrefsStore, and removes the splash view at
 * once if setting up the animation fails.
 */
package unnamed;

import android.os.SystemClock;
import android.view.animation.PathInterpolator;

import com.example.armodelviewer.MainActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.ranges.RangesKt;

public final class ExceptionHelper implements PayloadHandler {

    /**
     * The argument is ignored; neither constructor stores anything.
     */
    public ExceptionHelper(Object ignored) {
    }

    public ExceptionHelper() {
    }

    /**
     * Does nothing with the payload.
     */
    @Override
    public void handle(Payload parser) {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The message is the prefix followed by the value: prefix "size: " and 5 give "size: 5".
     */
    public static void throwIllegalArgument(int value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Appends the index to the caller's builder before throwing, so that builder is changed as a
     * side effect.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder sb) {
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * The object must be non-null, or toString throws NullPointerException instead.
     */
    public static void throwIllegalState(Object object) {
        throw new IllegalStateException(object.toString());
    }

    /**
     * String concatenation writes null as the text "null" rather than failing.
     */
    public static void throwIllegalArgumentPair(Object first, Object second) {
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwIllegalStateTriple(Object first, Object second, Object third) {
        String s = "" + first + second + third;
        throw new IllegalStateException(s);
    }

    /**
     * FileNotFoundException is checked; sneakyThrow lets it leave a method that declares no throws
     * clause.
     */
    public static void throwFileNotFound(Object object, String text) {
        throw sneakyThrow(new FileNotFoundException(new StringBuilder(text).append(object).toString()));
    }

    public static void throwIndexOutOfBoundsMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgumentDetail(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalStateDetail(String prefix, Object first, Object second, Object third) {
        String s = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(s);
    }

    /**
     * lastChar is cast to char, so a character is appended rather than a number: 65 appends 'A'.
     */
    public static void throwIllegalArgumentChar(String prefix, Object first, Object second, Object third, int lastChar) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) lastChar).toString());
    }

    public static void throwIllegalStateMulti(String prefix, Object first, Object second, Object third, Object fourth) {
        String s = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(s);
    }

    public static void throwIllegalArgumentMulti(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        String s = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalStateCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    /**
     * If the format does not match args, String.format throws its own IllegalFormatException
     * instead of this one.
     */
    public static void throwIllegalArgumentFormat(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * Unlike throwIoMessage, this method declares IOException, so its callers must catch it or
     * declare it.
     */
    public static void throwIo(Object object, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(object).toString());
    }

    public static void throwIoMessage(String message) {
        throw sneakyThrow(new IOException(message));
    }

    public static void throwIllegalArgumentTriple(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalStateWithPrefix(Object object, String prefix) {
        String s = new StringBuilder(prefix).append(object).toString();
        throw new IllegalStateException(s);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgumentAppended(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalStateMessage(Object object, String message) {
        String s = new StringBuilder(message).append(object).toString();
        throw new IllegalStateException(s);
    }

    public static void throwAssertion(Object object, String prefix) {
        // AssertionError is an Error, so catch blocks for Exception do not stop it.
        throw new AssertionError(new StringBuilder(prefix).append(object).toString());
    }

    public static void animateDismiss(PrefsStore store) {
        // Touches MainActivity so that it is initialized first
        int i = MainActivity.splashFlag;
        // store.payload must be a SplashViewProvider. The cast sits outside the try block, so a
        // wrong type throws ClassCastException rather than falling back to remove.
        SplashViewProvider splashView = (SplashViewProvider) store.payload;
        try {
            // The minimum display time is clamped to 0..1000 ms, and the remaining wait to
            // 0..minDuration. With a minimum of 800 and 300 ms elapsed the delay is 500; with 900
            // ms elapsed it is 0.
            long minDuration = RangesKt.coerceIn(splashView.minDisplayMillis(), 0L, 1000L);
            long elapsed = SystemClock.uptimeMillis() - splashView.startUptimeMillis();
            long startDelay = RangesKt.coerceIn(minDuration - elapsed, 0L, minDuration);
            // Both animations share the delay and the 250 ms duration: the icon grows to 112
            // percent while the content fades to transparent.
            splashView.iconView().animate().setStartDelay(startDelay).setDuration(250).scaleX(1.12f).scaleY(1.12f).setInterpolator(new PathInterpolator(0.3f, 0.0f, 0.8f, 0.15f)).start();
            // The end action is attached to the fade, so the SwitchRunnable built with the store
            // runs when the fade ends.
            splashView.contentView().animate().setStartDelay(startDelay).setDuration(250).alpha(0.0f).withEndAction(new SwitchRunnable(29, store)).start();
        } catch (Exception e) {
            // Any exception while setting up the animation skips it and removes the splash view
            // directly.
            splashView.remove();
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
