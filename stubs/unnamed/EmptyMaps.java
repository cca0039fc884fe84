// Stand-in for androidx.collection's emptyIntObjectMap.
package unnamed;

public final class EmptyMaps {
    public static final IntKeyedMap EMPTY = new IntKeyedMap(0);
}
