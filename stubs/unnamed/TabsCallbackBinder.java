// Stand-in for androidx.browser's ICustomTabsCallback stub: the binder a custom-tabs session reports through.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Answers no callback transactions, unlike androidx.browser's generated AIDL stub.
 */
public final class TabsCallbackBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
