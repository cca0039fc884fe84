// Stand-in for androidx.collection's MutableScatterMap: open addressing over keys and values with one
// metadata byte a slot (0x80 empty, else the hash's low 7 bits), laid out as IntKeyedMap's.
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ScatterTable {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;

    public ScatterTable(int initialCapacity) {
        int capacity = 7;
        while (capacity * 7 / 8 < initialCapacity) {
            capacity = capacity * 2 + 1;
        }
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    private static int hash(Object key) {
        return (key == null ? 0 : key.hashCode()) * -862048943;
    }

    private boolean used(int i) {
        return (metadata[i >> 3] >>> ((i & 7) * 8) & 0xff) != 0x80;
    }

    private int slotOf(Object key) {
        // Probes one slot at a time, wrapping at the end, where MutableScatterMap probes groups of
        // eight metadata bytes and checks the stored hash bits before comparing keys.
        for (int i = (hash(key) >>> 7) % keys.length; ; i = (i + 1) % keys.length) {
            if (!used(i) || Intrinsics.areEqual(keys[i], key)) {
                return i;
            }
        }
    }

    public boolean contains(Object key) {
        return used(slotOf(key));
    }

    public Object get(Object key) {
        int i = slotOf(key);
        return used(i) ? values[i] : null;
    }

    public void put(Object key, Object value) {
        if (!contains(key) && size + 1 > keys.length * 7 / 8) {
            ScatterTable grown = new ScatterTable(size + 1);
            for (int i = 0; i < keys.length; i++) {
                if (used(i)) {
                    grown.put(keys[i], values[i]);
                }
            }
            keys = grown.keys;
            values = grown.values;
            metadata = grown.metadata;
        }
        int i = slotOf(key);
        if (!used(i)) {
            size++;
        }
        keys[i] = key;
        values[i] = value;
        int shift = (i & 7) * 8;
        metadata[i >> 3] = metadata[i >> 3] & ~(0xffL << shift) | (long) (hash(key) & 0x7f) << shift;
    }
}
