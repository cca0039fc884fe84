// Stand-in for Compose's composition as its recompose scopes see it: invalidation and the recomposer.
package unnamed;

public class RequestOwner {
    public boolean dirty;
    public Scheduler scheduler;

    public InvalidationResult dispatch(RequestHandle handle, Object instance) {
        // Always SCHEDULED here, where Compose's composition may return IGNORED.
        return InvalidationResult.SCHEDULED;
    }

    public interface Scheduler {
        void requestUpdate();
    }
}
