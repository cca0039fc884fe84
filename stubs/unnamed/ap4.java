// Stand-in for Play services' native barcode detector creator interface.
package unnamed;

import android.os.RemoteException;

public interface ap4 {
    to4 e(SessionBinder sessionBinder, no4 options) throws RemoteException;
}
