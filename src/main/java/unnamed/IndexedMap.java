/*
 * A Map over ArrayMapBase's index-addressed storage that adds bulk key operations and lazily
 * created views. The entry, key and value views are built on first request, and the same instance
 * is returned afterwards. Bulk removals report a change by comparing the entry count before and
 * after, and putAll grows the backing arrays once before inserting.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class IndexedMap extends ArrayMapBase implements Map {
    public EntrySetView entrySetCache;
    public KeySetView keySetCache;
    public ValuesView valuesCache;

    @Override
    public final Set entrySet() {
        EntrySetView cache = this.entrySetCache;
        if (cache == null) {
            cache = new EntrySetView(this, 0);
            this.entrySetCache = cache;
        }
        return cache;
    }

    public final boolean containsAllKeys(Collection collection) {
        // Stops at the first missing key; an empty collection yields true.
        for (Object key : collection) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        int before = this.count;
        for (Object key : collection) {
            super.remove(key);
        }
        // Absent keys leave count unchanged, so misses or duplicates in the collection do not make
        // this true.
        return before != this.count;
    }

    public final boolean retainAllKeys(Collection collection) {
        int before = this.count;
        // Walks from the last index down, so removeAt never shifts an entry that is still to be
        // checked.
        for (int index = before - 1; index >= 0; index--) {
            if (!collection.contains(keyAt(index))) {
                removeAt(index);
            }
        }
        return before != this.count;
    }

    @Override
    public final Set keySet() {
        KeySetView cache = this.keySetCache;
        if (cache == null) {
            cache = new KeySetView(this);
            this.keySetCache = cache;
        }
        return cache;
    }

    @Override
    public final void putAll(Map map) {
        int before = this.count;
        int required = map.size() + before;
        int current = this.count;
        int[] array = this.hashes;
        if (array.length < required) {
            this.hashes = Arrays.copyOf(array, required);
            // keysAndValues holds two slots per entry, so it grows to twice the required entry
            // count.
            keysAndValues = Arrays.copyOf(keysAndValues, required * 2);
        }
        // The count is checked again after resizing; if it moved, no entries are inserted and a
        // concurrent modification is reported.
        if (this.count == current) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
            return;
        }
        ErrorLog.concurrentModification();
    }

    @Override
    public final Collection values() {
        ValuesView cache = this.valuesCache;
        if (cache == null) {
            cache = new ValuesView(this);
            this.valuesCache = cache;
        }
        return cache;
    }

    public IndexedMap(int capacity) {
        super(capacity);
    }
}
