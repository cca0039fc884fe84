// Stand-in for a callback of library results.
package unnamed;

public interface ResultCallback {
    void onResult(ResolvedResult result);
}
