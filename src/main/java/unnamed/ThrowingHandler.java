package unnamed;

/**
 * Every error passed in is rethrown. The static block registers four nested registry entries once
 * at class load.
 */
public final class ThrowingHandler implements Consumer2 {
  public static final ThrowingHandler instance = new ThrowingHandler();

  static {
    Registry.register(Registry.bind(RegistryEntry.class, Registry.tagged(Registry.bind(RegistryEntry.class, Registry.tagged(Registry.bind(RegistryEntry.class, Registry.tagged(Registry.bind(RegistryEntry.class, new FieldFactory(1)), 2)), 3)), 4)));
  }

  @Override
  public final void accept(Object value, Object other) {
    throw Errors.rejectField(value);
  }
}
