// Stand-in for androidx.core's font request callback, answered with the request's outcome.
package unnamed;

public interface FontRequestCallback {
    void respond(Outcome outcome);
}
