// Stand-in for kotlin's KotlinNothingValueException (internal to Kotlin callers): a function typed
// Nothing returned normally.
package unnamed;

public class NothingValueException extends RuntimeException {
    public NothingValueException(int kind) {
    }
}
