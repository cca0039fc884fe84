/*
 * An encoder whose every encode call throws what Errors.rejectField builds from the value. Loading
 * the class registers Module bindings nested three deep around a FieldFactory, two of them tagged.
 */
package unnamed;

public final class ErrorThrower implements ObjectEncoder {
    public static final ErrorThrower instance = new ErrorThrower();

    static {
        Registry.register(Registry.bind(Module.class,
                Registry.tagged(Registry.bind(Module.class,
                        Registry.tagged(Registry.bind(Module.class, new FieldFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // This always throws, so encode never returns normally.
        throw Errors.rejectField(value);
    }
}
