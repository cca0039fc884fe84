// Stand-in for a memoised computation's result callback.
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
