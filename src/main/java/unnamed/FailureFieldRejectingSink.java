/*
 * Offers one shared encoder that refuses every value by throwing the error Errors.rejectField
 * builds for it; loading the class also registers a binding for FailureType.
 */
package unnamed;

public final class FailureFieldRejectingSink implements ObjectEncoder {
    public static final FailureFieldRejectingSink INSTANCE = new FailureFieldRejectingSink();

    static {
        // Runs once at class initialisation, just after INSTANCE is assigned.
        Registry.register(Registry.bind(FailureType.class, new FieldFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws and never returns normally.
        throw Errors.rejectField(value);
    }
}
