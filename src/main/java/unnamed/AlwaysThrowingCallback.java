/*
 * An ObjectEncoder that never encodes: each encode call throws whatever Errors.rejectField builds
 * from the first argument, and the second argument is ignored.
 */
package unnamed;

public final class AlwaysThrowingCallback implements ObjectEncoder {
    public static final AlwaysThrowingCallback INSTANCE = new AlwaysThrowingCallback();

    @Override
    public final void encode(Object first, Object second) {
        throw Errors.rejectField(first);
    }

    public AlwaysThrowingCallback() {
    }

    static {
        // Loading the class registers one MessageType binding, nested as FieldFactory(1) tagged 2,
        // then tagged 3.
        Registry.register(Registry.bind(MessageType.class, Registry.tagged(
                        Registry.bind(MessageType.class, Registry.tagged(
                                        Registry.bind(MessageType.class, new FieldFactory(1)),
                                        2)),
                        3)));
    }
}
