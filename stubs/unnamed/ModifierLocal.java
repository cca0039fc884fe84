// Stand-in for Compose ui's ModifierLocal key.
package unnamed;

/**
 * Holds no default value, unlike Compose's ModifierLocal, which carries a factory for one.
 */
public final class ModifierLocal {
}
