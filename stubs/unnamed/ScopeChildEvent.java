// Stand-in for a library-internal event handed to a ResourceScope's child callbacks.
package unnamed;

public class ScopeChildEvent {
}
