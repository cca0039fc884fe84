// Stand-in for a library-internal item reported to an ObservedItemCallback.
package unnamed;

public class ObservedItem {
}
