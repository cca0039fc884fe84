// Stand-in for the context of a memoised computation: the callback its result goes to.
package unnamed;

public final class MemoContext {
    public ResultCallback callback;
}
