/*
 * Supplies a key function, with KeySelectors.DEFAULT offered as the default.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeySelectorProvider {
    Function1 getKey();

    default Function1 getDefaultKeyFunction(){
        return KeySelectors.DEFAULT;
    }
}
