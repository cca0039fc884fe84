// Stand-in for androidx.browser's ICustomTabsService as a custom-tabs client calls it.
package unnamed;

import android.os.RemoteException;

public interface TabsService {
    boolean newSession(TabsCallbackBinder callback) throws RemoteException;
}
