// Stand-in for a handler kept in a library set.
package unnamed;

public class HandlerEntry {
}
