/*
 * Fallback operation for movable content whose state cannot be resolved: it asks the composition
 * to resolve the source state and then fails with a ComposeRuntimeError.
 */
package unnamed;

public final class MovableContentFallback extends Operation {
    /**
     * Shared instance built with 0 int slots and 4 object slots, matching the four objects execute
     * reads; kind is passed to Operation as 1.
     */
    public static final MovableContentFallback instance = new MovableContentFallback(0, 4, 1);

    /**
     * Reads slots 0 to 3 and calls composition.movableContentStateResolve(fromState), then always throws
     * ComposeRuntimeError and never completes normally.
     */
    @Override
    public final void execute(OperationArgContainer slots, Applier applier, RememberManager rememberManager, SlotWriter parent, OperationErrorContext compositionContext) {
        MovableContentState fromState = (MovableContentState) slots.getObject(2);
        MovableContentState toState = (MovableContentState) slots.getObject(3);
        CompositionContext composition = (CompositionContext) slots.getObject(1);
        MovableContentStateReference reference = (MovableContentStateReference) slots.getObject(0);
        composition.movableContentStateResolve(fromState);
        ComposerKt.composeRuntimeError("Could not resolve state for movable content");
        throw new ComposeRuntimeError(0);
    }

    public MovableContentFallback(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }
}
