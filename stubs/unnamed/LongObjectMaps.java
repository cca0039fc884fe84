// Stand-in for androidx.collection's empty LongObjectMap.
package unnamed;

public final class LongObjectMaps {
    public static final MutableLongObjectMap EMPTY = new MutableLongObjectMap();
}
