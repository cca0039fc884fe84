/*
 * Routes each result to one of three targets chosen by kind. The shared pending-request table is
 * touched only under PendingRequests.lock.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Behavior depends on kind: 0 forwards to a wrapped consumer, 1 answers a FontRequestCallback, and anything
 * else notifies all waiters registered under a string key.
 */
public final class ResultConsumer implements Consumer {
    public final int kind;
    /**
     * Kind 0 holds the wrapped Consumer, and kind 1 holds the FontRequestCallback. Other kinds
     * hold the String key into PendingRequests.pending.
     */
    public Object payload;

    public ResultConsumer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Leaves payload null with kind 0, so accept throws NullPointerException until payload is
     * assigned.
     */
    public ResultConsumer() {
        this.kind = 0;
    }

    @Override // unnamed.Consumer
    public final void accept(Object result) {
        Object waiters = null;
        int index = 0;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((Consumer) payload).getClass();
                ((Consumer) payload).accept(result);
                return;
            case 1:
                Outcome outcome = (Outcome) result;
                // A null result is answered as Outcome(-3), so the callback always receives an
                // outcome.
                if (outcome == null) {
                    outcome = new Outcome(-3);
                }
                ((FontRequestCallback) payload).respond(outcome);
                return;
            default:
                Outcome outcome2 = (Outcome) result;
                // The waiter list is removed under the lock and notified after the lock is
                // released. Each list is therefore delivered once, and waiters run without holding
                // the lock. An unknown key returns silently.
                synchronized (PendingRequests.lock) {
                    PendingMap pendingMap = PendingRequests.pending;
                    ArrayList arrayList = (ArrayList) pendingMap.get((String) payload);
                    if (arrayList == null) {
                        return;
                    }
                    pendingMap.remove((String) payload);
                    waiters = arrayList;
                }
                int size = ((ArrayList) waiters).size();
                while (index < size) {
                    ((Consumer) ((ArrayList) waiters).get(index)).accept(outcome2);
                    index++;
                }
                return;
        }
    }
}
