/*
 * Routes a completion callback by kind. Kind 0 reads a host through a weak reference and, if it is
 * still reachable, queues work on its executor. Every other kind releases one use of a counted
 * resource, closes it when a close is pending and no users remain, then forwards the item to the
 * resource's listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CompletionDispatcher implements ThrowingAction {
    public final int kind;
    public final Object target;

    public CompletionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(CloseableItem item) throws Exception {
        switch (this.kind) {
            case 0: {
                ProcessingHost host = (ProcessingHost) ((WeakReference) ((WeakOwnerHolder) this.target).ownerRef).get();
                if (host != null) {
                    host.executor.execute(new SwitchRunnable(27, host));
                }
                return;
            }
            default: {
                CountedResource resource = (CountedResource) this.target;
                ThrowingAction listener;
                synchronized (resource.lock) {
                    int remaining = --resource.openCount;
                    // A pending close happens once the last user is released
                    if (resource.closeRequested && remaining == 0) {
                        resource.close();
                    }
                    listener = (ThrowingAction) resource.listener;
                }
                // The listener is read inside the lock but called after the synchronized block
                // ends, so its callback does not run while resource.lock is held.
                if (listener != null) {
                    listener.onComplete(item);
                }
                return;
            }
        }
    }
}
