// Stand-in for Compose foundation's SelectionRegistrar as smart selection reads it: the selectables by id
// and the current sub-selections (a map of selectable id to Selection).
package unnamed;

public final class SelectionRegistrar {
    public final MutableLongObjectMap selectables = new MutableLongObjectMap();
    public final ContentState subselections = new ContentState(LongObjectMaps.EMPTY);
}
