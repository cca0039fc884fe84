// Stand-in for Compose's TypefaceResult.Async.
package unnamed;

public final class AsyncResult {
    public final AsyncFontTask task;

    public AsyncResult(AsyncFontTask task) {
        this.task = task;
    }
}
