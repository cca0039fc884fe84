// Stand-in for a library callback that is handed an error.
package unnamed;

public interface ErrorSink {
    void report(Throwable error);
}
