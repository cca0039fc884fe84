/*
 * Singleton encoder whose encode always throws the error built by Errors.rejectField; its static
 * block registers a FieldFactory wrapped in repeated bind and tagged calls.
 */
package unnamed;

public final class ThrowingHandler implements ObjectEncoder {
  public static final ThrowingHandler instance = new ThrowingHandler();

  static {
    Registry.register(Registry.bind(RegistryEntry.class, Registry.tagged(Registry.bind(RegistryEntry.class, Registry.tagged(Registry.bind(RegistryEntry.class, Registry.tagged(Registry.bind(RegistryEntry.class, new FieldFactory(1)), 2)), 3)), 4)));
  }

  @Override
  public final void encode(Object value, Object other) {
    throw Errors.rejectField(value);
  }
}
