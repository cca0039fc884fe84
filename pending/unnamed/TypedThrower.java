package unnamed;

public final class TypedThrower implements Consumer2 {
    public static final TypedThrower INSTANCE = new TypedThrower();

    static {
        Class<FailureType> type = FailureType.class;
        // Runs once at class initialisation. The inner binding is wrapped by limit with 2 and then
        // bound again.
        Registry.install(Registry.bind(FailureType.class, Registry.limit(Registry.bind(type, new ThrowingFactory(1)), 2)));
    }

    @Override
    public final void rethrow(Object value, Object context) {
        // Always throws and never returns normally.
        throw ComposerRecord.wrap(value);
    }
}
