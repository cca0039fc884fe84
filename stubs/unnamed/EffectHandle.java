// Stand-in for a handle kept in a library registry.
package unnamed;

public interface EffectHandle {
}
