// Stand-in for Compose's State: a value read during composition.
package unnamed;

public interface ReadableState {
    Object getValue();
}
