// Stand-in for a CameraX listener's weak reference to its owner.
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakOwnerHolder {
    public final WeakReference<Object> ownerRef;

    public WeakOwnerHolder(Object owner) {
        this.ownerRef = new WeakReference<>(owner);
    }
}
