package unnamed;

import android.os.SystemClock;
import android.view.animation.PathInterpolator;

import com.example.armodelviewer.MainActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.ranges.RangesKt;

/**
 * Static helpers that always throw and never return normally. The handle method and both
 * constructors do nothing.
 */
public final class ExceptionHelper implements PayloadHandler {

    public ExceptionHelper(Object ignored) {
    }

    public ExceptionHelper() {
    }

    @Override
    public void handle(Payload parser) {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The message is the prefix followed by the number, e.g. "size " and 5 give "size 5".
     */
    public static void throwIllegalArgument(int intValue, String intMask) {
        throw new IllegalArgumentException(new StringBuilder(intMask).append(intValue).toString());
    }

    /**
     * Appends to the caller's builder, so that builder is left modified.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder sb) {
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * A null object fails with a NullPointerException from toString instead.
     */
    public static void throwIllegalState(Object object) {
        throw new IllegalStateException(object.toString());
    }

    public static void throwIllegalArgumentPair(Object toBoolean, Object top) {
        // String concatenation renders null arguments as "null".
        throw new IllegalArgumentException("" + toBoolean + top);
    }

    public static void throwIllegalStateTriple(Object object, Object Object2, Object RowsStr) {
        String s = "" + object + Object2 + RowsStr;
        throw new IllegalStateException(s);
    }

    public static void throwFileNotFound(Object object, String text) {
        // The checked exception escapes through sneakyThrow without a throws clause; the outer
        // throw is never reached.
        throw sneakyThrow(new FileNotFoundException(new StringBuilder(text).append(object).toString()));
    }

    public static void throwIndexOutOfBoundsMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgumentDetail(String cachePath, Object object1, Object object2) {
        throw new IllegalArgumentException(new StringBuilder(cachePath).append(object1).append(object2).toString());
    }

    public static void throwIllegalStateDetail(String text, Object str, Object str2, Object str3) {
        String s = new StringBuilder(text).append(str).append(str2).append(str3).toString();
        throw new IllegalStateException(s);
    }

    public static void throwIllegalArgumentChar(String message, Object ch, Object i, Object charAt, int i2) {
        // The last argument is appended as a char, not as a number.
        throw new IllegalArgumentException(new StringBuilder(message).append(ch).append(i).append(charAt).append((char) i2).toString());
    }

    public static void throwIllegalStateMulti(String message, Object dataSlice, Object itemData, Object cacheKey, Object cachePath) {
        String s = new StringBuilder(message).append(dataSlice).append(itemData).append(cacheKey).append(cachePath).toString();
        throw new IllegalStateException(s);
    }

    public static void throwIllegalArgumentMulti(String str, Object startKPostfix, Object Object2, Object section, Object toastContent, Object name) {
        String s = new StringBuilder(str).append(startKPostfix).append(Object2).append(section).append(toastContent).append(name).toString();
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalStateCause(String message, Throwable stash) {
        throw new IllegalStateException(message, stash);
    }

    public static void throwIllegalArgumentFormat(String format, Object[] pattern) {
        // A bad format string throws IllegalFormatException instead.
        throw new IllegalArgumentException(String.format(format, pattern));
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * Unlike throwIoMessage, this one declares its IOException.
     */
    public static void throwIo(Object object, String s) throws IOException {
        throw new IOException(new StringBuilder(s).append(object).toString());
    }

    public static void throwIoMessage(String message) {
        throw sneakyThrow(new IOException(message));
    }

    public static void throwIllegalArgumentTriple(String message, Object object1, Object Object2, Object top) {
        throw new IllegalArgumentException(new StringBuilder(message).append(object1).append(Object2).append(top).toString());
    }

    public static void throwIllegalStateWithPrefix(Object object, String itemData) {
        String s = new StringBuilder(itemData).append(object).toString();
        throw new IllegalStateException(s);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgumentAppended(String prefix, Object object, Object Object2, Object option2) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(object).append(Object2).append(option2).toString());
    }

    public static void throwIllegalStateMessage(Object Object, String message) {
        String s = new StringBuilder(message).append(Object).toString();
        throw new IllegalStateException(s);
    }

    public static void throwAssertion(Object object, String s) {
        throw new AssertionError(new StringBuilder(s).append(object).toString());
    }

    /**
     * Keeps the splash up for at least minDisplayMillis (clamped to 0–1000 ms), counted from its
     * start. Then it scales the icon to 112% and fades the content over 250 ms, after which
     * SwitchRunnable(29) runs. If any step throws, the splash is removed at once.
     */
    public static void animateDismiss(PrefsStore IGnssMeasurementsListener) {
        // Touches MainActivity so that it is initialized first
        int i = MainActivity.splashFlag;
        SplashViewProvider Csv = (SplashViewProvider) IGnssMeasurementsListener.payload;
        try {
            long minDuration = RangesKt.coerceIn(Csv.minDisplayMillis(), 0L, 1000L);
            long elapsed = SystemClock.uptimeMillis() - Csv.startUptimeMillis();
            // Example: minimum 800 and elapsed 300 give a delay of 500. Elapsed 900 would give
            // -100, clamped to 0.
            long startDelay = RangesKt.coerceIn(minDuration - elapsed, 0L, minDuration);
            Csv.iconView().animate().setStartDelay(startDelay).setDuration(250).scaleX(1.12f).scaleY(1.12f).setInterpolator(new PathInterpolator(0.3f, 0.0f, 0.8f, 0.15f)).start();
            Csv.contentView().animate().setStartDelay(startDelay).setDuration(250).alpha(0.0f).withEndAction(new SwitchRunnable(29, IGnssMeasurementsListener)).start();
        } catch (Exception e) {
            Csv.remove();
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is rethrown
        // unchanged. The RuntimeException return type lets call sites write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

}
