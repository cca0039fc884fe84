// Stand-in for Compose's rememberComposableLambda: the lambda is remembered and takes the latest block.
package unnamed;

public final class ComposableLambdaCompose {
    private ComposableLambdaCompose() {
    }

    public static ComposableSlot rememberLambda(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        ComposableSlot slot;
        if (value instanceof ComposableSlot) {
            slot = (ComposableSlot) value;
            // Swapping the block here schedules nothing, while Compose's update records a write so
            // that the scopes that invoked the old block recompose.
            slot.block = block;
        } else {
            slot = new ComposableSlot(key, block, true);
            composer.updateRememberedValue(slot);
        }
        return slot;
    }
}
