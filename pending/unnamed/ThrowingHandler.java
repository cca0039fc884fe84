package unnamed;

/**
 * Every error passed in is rethrown. The static block registers four nested registry entries once
 * at class load.
 */
public final class ThrowingHandler implements Consumer2 {
  public static final ThrowingHandler instance = new ThrowingHandler();

  static {
    Registry.build(Registry.register(RegistryEntry.class, Registry.nest(Registry.register(RegistryEntry.class, Registry.nest(Registry.register(RegistryEntry.class, Registry.nest(Registry.register(RegistryEntry.class, new EntryFactory(1)), 2)), 3)), 4)));
  }

  @Override
  public final void onError(Object value, Object other) {
    throw ComposerRecord.unexpected(value);
  }
}
