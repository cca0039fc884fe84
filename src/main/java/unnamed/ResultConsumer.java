package unnamed;

import java.util.ArrayList;

/**
 * Behavior depends on kind: 0 forwards to a wrapped consumer, 1 answers an HttpCall, and anything
 * else notifies all waiters registered under a string key.
 */
public final class ResultConsumer implements Consumer {
    public final int kind;
    public Object payload;

    public ResultConsumer(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    public ResultConsumer() {
        this.kind = 0;
    }

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = null;
        int i2 = 0;
        Object obj3 = this.payload;
        switch (i) {
            case 0:
                ((Consumer) obj3).getClass();
                ((Consumer) obj3).accept(obj);
                return;
            case 1:
                Outcome outcome = (Outcome) obj;
                // A null result is answered as Outcome(-3), so respond always receives an outcome.
                if (outcome == null) {
                    outcome = new Outcome(-3);
                }
                ((HttpCall) obj3).respond(outcome);
                return;
            default:
                Outcome outcome2 = (Outcome) obj;
                Object obj4 = PendingRequests.lock;
                // Waiters are removed under the lock and notified after it is released. A key
                // already drained or never registered is ignored.
                synchronized (obj4) {
                    PendingMap pendingMap = PendingRequests.pending;
                    ArrayList arrayList = (ArrayList) pendingMap.get((String) obj3);
                    if (arrayList == null) {
                        return;
                    }
                    pendingMap.remove((String) obj3);
                    obj2 = arrayList;
                }
                int size = ((ArrayList) obj2).size();
                while (i2 < size) {
                    ((Consumer) ((ArrayList) obj2).get(i2)).accept(outcome2);
                    i2++;
                }
                return;
        }
    }
}
