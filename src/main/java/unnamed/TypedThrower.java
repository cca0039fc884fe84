/*
 * Registers FailureType bindings once at class load; encode never writes anything and always
 * throws the error built by Errors.rejectField.
 */
package unnamed;

public final class TypedThrower implements ObjectEncoder {
    public static final TypedThrower INSTANCE = new TypedThrower();

    static {
        Class<FailureType> type = FailureType.class;
        Registry.register(Registry.bind(FailureType.class, Registry.tagged(Registry.bind(type, new FieldFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.rejectField(value);
    }
}
