package unnamed;

public final class MovableContentFallback extends wq2 {
    public static final MovableContentFallback instance = new MovableContentFallback(0, 4, 1);

    /**
     * Reads slots 0 to 3 and calls composition.l(fromState), then always throws rf0 and never
     * completes normally.
     */
    @Override
    public final void a(sf1 slots, io_2 applier, tr3 rememberManager, p73 parent, xq2 compositionContext) {
        mf2 fromState = (mf2) slots.c(2);
        mf2 toState = (mf2) slots.c(3);
        vi0 composition = (vi0) slots.c(1);
        lf2 reference = (lf2) slots.c(0);
        composition.l(fromState);
        si0.d("Could not resolve state for movable content");
        throw new rf0(0);
    }

    public MovableContentFallback(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
