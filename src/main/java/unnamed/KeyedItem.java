package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Pairs item content with the function that derives its key.
 */
public final class KeyedItem implements KeyProvider {
    public final Function1 keyFunction;
    public final ItemContent content;

    public KeyedItem(Function1 keyFunction, ItemContent content) {
        this.keyFunction = keyFunction;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return this.keyFunction;
    }
}
