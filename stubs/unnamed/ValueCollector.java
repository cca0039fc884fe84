// Stand-in for a suspend function taken by reference: collect() with the caller's continuation.
package unnamed;

public interface ValueCollector {
    Object collect(kotlin.coroutines.Continuation continuation);
}
