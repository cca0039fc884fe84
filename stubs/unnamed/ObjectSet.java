// Stand-in for androidx.collection's MutableScatterSet.
package unnamed;

/**
 * Iterates in insertion order, which MutableScatterSet does not promise.
 */
public final class ObjectSet extends java.util.LinkedHashSet<Object> {
}
