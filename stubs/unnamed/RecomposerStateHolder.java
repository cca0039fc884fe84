// Stand-in for the atomic state holder of Compose's Recomposer.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class RecomposerStateHolder extends AtomicReference<Object> {
}
