// Static-helper holder: the outlined throws of compiled suspend lambdas (a Nothing value reached, no
// when branch matched).
package unnamed;

public final class CoroutineErrors {
    public static void nothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
