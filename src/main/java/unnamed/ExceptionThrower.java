/*
 * Encoder that rejects every value by throwing what Errors.rejectField builds. Its static
 * initializer registers a nested chain of bindings for MessageType once, when the class loads.
 */
package unnamed;

/**
 * Stateless consumer that always throws whatever Errors.rejectField builds from the first
 * argument. The second argument is ignored.
 */
public final class ExceptionThrower implements ObjectEncoder {

    /**
     * Shared instance; the class has no fields, so one instance serves all callers.
     */
    public static final ExceptionThrower instance = new ExceptionThrower();

    @Override
    public final void encode(Object object, Object field) {
        throw Errors.rejectField(object);
    }

    static {
        // The nesting is built from the inside out. A FieldFactory(1) is bound to MessageType and
        // tagged 2; that binding is bound again and tagged 3, and so on up to 6. The outermost
        // binding is the one registered.
        Registry.register(
                Registry.bind(MessageType.class,
                        Registry.tagged(Registry.bind(MessageType.class,
                                Registry.tagged(Registry.bind(MessageType.class,
                                        Registry.tagged(Registry.bind(MessageType.class,
                                                Registry.tagged(Registry.bind(MessageType.class,
                                                        Registry.tagged(Registry.bind(MessageType.class,
                                                                new FieldFactory(1)
                                                        ), 2)
                                                ), 3)
                                        ), 4)
                                ), 5)
                        ), 6)
                )
        );
    }
}
