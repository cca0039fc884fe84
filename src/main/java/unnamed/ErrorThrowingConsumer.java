/*
 * Class initialization registers a TrackedNode binding with the Registry: a FieldFactory(1) is
 * bound to TrackedNode, then tagged 2, 3 and 4 with a rebind after each tag, the innermost call
 * running first, before the result is registered.
 */
package unnamed;

/**
 * encode never returns normally: it throws whatever Errors.rejectField builds from first and ignores
 * second.
 */
public final class ErrorThrowingConsumer implements ObjectEncoder {
    public static final ErrorThrowingConsumer INSTANCE = new ErrorThrowingConsumer();

    static {
        Class<TrackedNode> first = TrackedNode.class;
        Class<TrackedNode> second = TrackedNode.class;
        Class<TrackedNode> third = TrackedNode.class;
        Registry.register(Registry.bind(TrackedNode.class, Registry.tagged(Registry.bind(third, Registry.tagged(Registry.bind(second, Registry.tagged(Registry.bind(first, new FieldFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw Errors.rejectField(first);
    }
}
