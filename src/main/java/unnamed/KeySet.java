/*
 * Supplies the given Set, stored without copying, as its keys.
 */
package unnamed;

import java.util.Set;

public final class KeySet implements KeyProvider {
    public final Set keys;

    public KeySet(Set keys) {
        this.keys = keys;
    }
}
