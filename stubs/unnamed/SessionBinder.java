// Stand-in for Play services' object-wrapper binder: a local wrapper, and asInterface for a binder
// that came back from a transaction.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class SessionBinder extends Binder implements SessionHandle {
    public static final String DESCRIPTOR = "unnamed.SessionHandle";

    public SessionBinder() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static SessionHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof SessionHandle) {
            return (SessionHandle) local;
        }
        return () -> binder;
    }
}
