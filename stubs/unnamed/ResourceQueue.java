// Stand-in for the queue of an engine's resources still to destroy.
package unnamed;

import java.util.ArrayDeque;

public class ResourceQueue extends ArrayDeque<Object> {
}
