// Stand-in for androidx.collection's SimpleArrayMap: keys' hashes in one array, keys and values
// interleaved in another, count entries in insertion order.
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public class ArrayMapBase {
    public int[] hashes;
    public Object[] keysAndValues;
    public int count;

    public ArrayMapBase(int capacity) {
        hashes = new int[capacity];
        keysAndValues = new Object[capacity * 2];
    }

    /**
     * The scan is linear, in insertion order. SimpleArrayMap instead binary-searches hashes it
     * keeps sorted, so its indices follow hash order, not insertion order.
     */
    public int indexOfKey(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        for (int i = 0; i < count; i++) {
            if (hashes[i] == hash && Intrinsics.areEqual(key, keysAndValues[2 * i])) {
                return i;
            }
        }
        return -1;
    }

    public int size() {
        return count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        for (int i = 0; i < count; i++) {
            if (Intrinsics.areEqual(value, keysAndValues[2 * i + 1])) {
                return true;
            }
        }
        return false;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? keysAndValues[2 * index + 1] : null;
    }

    public Object keyAt(int index) {
        return keysAndValues[2 * index];
    }

    public Object valueAt(int index) {
        return keysAndValues[2 * index + 1];
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = keysAndValues[2 * index + 1];
            keysAndValues[2 * index + 1] = value;
            return old;
        }
        // Capacity doubles here, to at least 4, while SimpleArrayMap grows from 4 to 8 and then by
        // half again.
        if (count == hashes.length) {
            hashes = Arrays.copyOf(hashes, Math.max(4, count * 2));
            keysAndValues = Arrays.copyOf(keysAndValues, hashes.length * 2);
        }
        hashes[count] = key == null ? 0 : key.hashCode();
        keysAndValues[2 * count] = key;
        keysAndValues[2 * count + 1] = value;
        count++;
        return null;
    }

    public Object removeAt(int index) {
        Object old = keysAndValues[2 * index + 1];
        System.arraycopy(hashes, index + 1, hashes, index, count - index - 1);
        System.arraycopy(keysAndValues, 2 * index + 2, keysAndValues, 2 * index, 2 * (count - index - 1));
        count--;
        keysAndValues[2 * count] = null;
        keysAndValues[2 * count + 1] = null;
        return old;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public void clear() {
        Arrays.fill(keysAndValues, null);
        count = 0;
    }

    // The views' iterator: 0 entries, 1 keys, 2 values; remove() removes the last entry returned
    Iterator iterator(int kind) {
        return new Iterator() {
            int next;

            @Override
            public boolean hasNext() {
                return next < count;
            }

            @Override
            public Object next() {
                if (next >= count) {
                    throw new NoSuchElementException();
                }
                int i = next++;
                return kind == 1 ? keyAt(i) : kind == 2 ? valueAt(i) : new AbstractMap.SimpleEntry(keyAt(i), valueAt(i));
            }

            @Override
            public void remove() {
                removeAt(--next);
            }
        };
    }
}
