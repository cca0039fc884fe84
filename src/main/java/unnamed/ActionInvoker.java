package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for owner.render so it can be re-run with a new Composer. The second
 * invoke argument is unused.
 */
public final class ActionInvoker implements Function2 {
    public final SheetDefaults owner;

    public final Modifier size;

    public final float width;
    public final float height;

    public final OutlineShape shape;
    public final long color;

    /**
     * changed is accepted but never stored.
     */
    public ActionInvoker(SheetDefaults owner, Modifier size, float width, float height, OutlineShape shape, long color, int changed) {
        this.owner = owner;
        this.size = size;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public final Object invoke(Object object, Object field) {
        Composer it = (Composer) object;
        int flags = ComposerUtils.updateChangedFlags(196609);
        // Always passes the fixed flags computed above, whatever changed was.
        this.owner.render(this.size, this.width, this.height, this.shape, this.color, it, flags);
        return Unit.INSTANCE;
    }
}
