/*
 * All defaults do nothing: provideValue returns Unit, and start and dispose are empty.
 */
package unnamed;

import kotlin.Unit;

public interface Startable {
    default Object provideValue(ProvideScope scope) {
        return Unit.INSTANCE;
    }

    default void start() {
    }

    default void dispose() {
    }
}
