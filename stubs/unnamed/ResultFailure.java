// Stand-in for kotlin.Result.Failure as Kotlin files name it (the library's class is internal): a failed
// result holding its exception.
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
