/*
 * A click handler that passes its stored value to onClick each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A photo tile's click (PhotoComponents): reports the tile's value (kind 1) or the first index (kind 5). */
public final class IndexedClick implements Function0 {
    public final Object value;
    public final int kind;
    public final Function1 onClick;

    public IndexedClick(Object value, int kind, Function1 onClick) {
        this.value = value;
        this.kind = kind;
        this.onClick = onClick;
    }

    public IndexedClick(int kind, Function1 onClick) {
        // This form stores a boxed 0 as the value, so onClick receives 0.
        this(0, kind, onClick);
    }

    @Override
    public Object invoke() {
        // onClick's own result is dropped; the click always yields Unit.
        onClick.invoke(value);
        return Unit.INSTANCE;
    }
}
