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

    public final float verb;
    public final float ScaleLexer;

    public final OutlineShape editable;
    public final long movable;

    /**
     * changed is accepted but never stored.
     */
    public ActionInvoker(SheetDefaults owner, Modifier size, float verb, float scaleLexer, OutlineShape editable, long movable, int changed) {
        this.owner = owner;
        this.size = size;
        this.verb = verb;
        this.ScaleLexer = scaleLexer;
        this.editable = editable;
        this.movable = movable;
    }

    @Override
    public final Object invoke(Object object, Object field) {
        Composer it = (Composer) object;
        int foundComposable = ComposerUtils.updateChangedFlags(196609);
        // Always passes the fixed flags computed above, whatever changed was.
        this.owner.render(this.size, this.verb, this.ScaleLexer, this.editable, this.movable, it, foundComposable);
        return Unit.INSTANCE;
    }
}
