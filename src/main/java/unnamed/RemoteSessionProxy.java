/*
 * Client-side binder proxy with two calls that marshal the same arguments in the same order:
 * listener, session name, flags and controller. The calls differ only in transaction code, 2 for
 * startSession and 3 for endSession. Each one reads a strong binder from the reply, wraps it with
 * SessionBinder.asInterface and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteSessionProxy extends BaseBinderProxy {
    public RemoteSessionProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final SessionHandle startSession(SessionBinder listener,
                                            String sessionName,
                                            int flags,
                                            SessionBinder controller) throws RemoteException {
        Parcel data = obtainData();

        // Write order must match the order in which the receiving side reads; swapping two fields
        // would shift every later read.
        ParcelUtil.writeStrongInterface(data, listener);
        data.writeString(sessionName);
        data.writeInt(flags);
        ParcelUtil.writeStrongInterface(data, controller);

        Parcel reply = transactAndRead(2, data);
        SessionHandle result = SessionBinder.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final SessionHandle endSession(SessionBinder listener,
                                          String sessionName,
                                          int flags,
                                          SessionBinder controller) throws RemoteException {
        Parcel data = obtainData();

        ParcelUtil.writeStrongInterface(data, listener);
        data.writeString(sessionName);
        data.writeInt(flags);
        ParcelUtil.writeStrongInterface(data, controller);

        Parcel reply = transactAndRead(3, data);
        SessionHandle result = SessionBinder.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
