/*
 * Size callback interface; getSize returns null unless an implementation overrides it.
 */
package unnamed;

import android.util.Size;

public interface SizeProvider {
    default Size getSize() {
        return null;
    }

    void onSizeChanged(SizeUpdate update);
}
