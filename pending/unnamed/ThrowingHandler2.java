package unnamed;

public final class ThrowingHandler2 implements Consumer2 {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        // Runs once at class initialisation, just after INSTANCE is assigned.
        Registry.install(Registry.bind(FailureType.class, new ThrowingFactory(1)));
    }

    @Override
    public final void rethrow(Object value, Object context) {
        // Always throws and never returns normally.
        throw ComposerRecord.wrap(value);
    }
}
