// Stand-in for Play services' object-wrapper interface: an object handed across a binder.
package unnamed;

import android.os.IInterface;

public interface SessionHandle extends IInterface {
}
