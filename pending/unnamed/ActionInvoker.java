package unnamed;

/**
 * Holds the arguments for owner.render so it can be re-run with a new ComposeContext. The second
 * invoke argument is unused.
 */
public final class ActionInvoker implements BinaryFunction {
    public final ComposableBlock owner;

    public final UiModifier size;

    public final float verb;
    public final float ScaleLexer;

    public final StyleSpec editable;
    public final long movable;

    /**
     * changed is accepted but never stored.
     */
    public ActionInvoker(ComposableBlock owner, UiModifier size, float verb, float scaleLexer, StyleSpec editable, long movable, int changed) {
        this.owner = owner;
        this.size = size;
        this.verb = verb;
        this.ScaleLexer = scaleLexer;
        this.editable = editable;
        this.movable = movable;
    }

    @Override
    public final Object invoke(Object object, Object field) {
        ComposeContext it = (ComposeContext) object;
        int foundComposable = ComposerUtils.updateChangedFlags(196609);
        // Always passes the fixed flags computed above, whatever changed was.
        this.owner.render(this.size, this.verb, this.ScaleLexer, this.editable, this.movable, it, foundComposable);
        return UnitValue.INSTANCE;
    }
}
