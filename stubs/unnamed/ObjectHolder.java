// Stand-in for a library-internal merged holder made with a kind (13: a fresh android.graphics.Region).
package unnamed;

import android.graphics.Region;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder(int kind) {
        value = kind == 13 ? new Region() : null;
    }
}
