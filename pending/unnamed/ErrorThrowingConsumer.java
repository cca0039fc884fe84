package unnamed;

/**
 * accept never returns normally: it throws whatever Errors.fail builds from first and ignores
 * second.
 */
public final class ErrorThrowingConsumer implements PairConsumer {
    public static final ErrorThrowingConsumer INSTANCE = new ErrorThrowingConsumer();

    static {
        // Registration runs once, when the class is initialized.
        Class<TrackedNode> first = TrackedNode.class;
        Class<TrackedNode> second = TrackedNode.class;
        Class<TrackedNode> third = TrackedNode.class;
        Registry.register(Registry.bind(TrackedNode.class, Registry.wrap(Registry.bind(third, Registry.wrap(Registry.bind(second, Registry.wrap(Registry.bind(first, new EntryFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Errors.fail(first);
    }
}
