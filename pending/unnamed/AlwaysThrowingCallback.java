package unnamed;

public final class AlwaysThrowingCallback implements Consumer2 {
    public static final AlwaysThrowingCallback INSTANCE = new AlwaysThrowingCallback();

    @Override
    public final void accept(Object first, Object second) {
        throw Errors.failure(first);
    }

    public AlwaysThrowingCallback() {
    }

    static {
        Registry.register(Registry.wrap(MessageType.class, Registry.withIndex(
                        Registry.wrap(MessageType.class, Registry.withIndex(
                                        Registry.wrap(MessageType.class, new FieldFactory(1)),
                                        2)),
                        3)));
    }
}
