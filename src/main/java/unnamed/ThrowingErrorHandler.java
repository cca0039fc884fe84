/*
 * Encoder whose encode throws for every value; loading the class registers a FieldFactory(1)
 * binding for ErrorSource.
 */
package unnamed;

/**
 * A handler whose callback always throws.
 */
public final class ThrowingErrorHandler implements ObjectEncoder {

    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    static {
        Registry.register(Registry.bind(ErrorSource.class, new FieldFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.rejectField(value);
    }
}
