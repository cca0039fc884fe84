/*
 * Ignores its scope and state and always draws DesignsDefaults.thumbnailPlaceholder, passing 6 as
 * its flags. kind does not alter the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** What a thumbnail shows while it can't be had (kind 3): the placeholder. */
public final class ThumbnailError implements Function4 {
    public final int kind;

    public ThumbnailError(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        DesignsDefaults.thumbnailPlaceholder.invoke(composer, 6);
        return Unit.INSTANCE;
    }
}
