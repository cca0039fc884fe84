package unnamed;

/**
 * Stateless consumer that always throws whatever ErrorFactory.create builds from the first
 * argument. The second argument is ignored.
 */
public final class ExceptionThrower implements Consumer2 {

    public static final ExceptionThrower instance = new ExceptionThrower();

    @Override
    public final void accept(Object object, Object field) {
        throw ErrorFactory.create(object);
    }

    static {
        // Runs once on class load. FieldFactory(1) is wrapped in six bindings, five of them
        // indexed 2 through 6 from the inside out.
        Registry.complete(
                Registry.bind(MessageType.class,
                        Registry.indexed(Registry.bind(MessageType.class,
                                Registry.indexed(Registry.bind(MessageType.class,
                                        Registry.indexed(Registry.bind(MessageType.class,
                                                Registry.indexed(Registry.bind(MessageType.class,
                                                        Registry.indexed(Registry.bind(MessageType.class,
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
