// Stand-in for Compose's drag state that hands deltas to a delegate.
package unnamed;

public class DelegatingDragState {
    public final DeltaHandlerDelegate delegate;

    public DelegatingDragState(DeltaHandlerDelegate delegate) {
        this.delegate = delegate;
    }

    public interface DeltaHandlerDelegate {
        void onDelta(float delta);
    }
}
