package unnamed;

public final class ErrorThrower implements Consumer2 {
    public static final ErrorThrower instance = new ErrorThrower();

    static {
        // Loading the class registers the nested module bindings once.
        Registry.register(Registry.bind(Module.class,
                Registry.tagged(Registry.bind(Module.class,
                        Registry.tagged(Registry.bind(Module.class, new FieldFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object module, Object registry) {
        // This always throws, so accept never returns normally.
        throw Errors.rejectField(module);
    }
}
