// Stand-in for androidx.collection's MutableIntObjectMap: open addressing over keys and values, with one
// metadata byte a slot (0x80 empty, else the hash's low 7 bits) packed eight to a long; capacity is
// 2^n - 1 and the metadata holds capacity + 15 bytes, as the map's iterations expect.
package unnamed;

import java.util.Arrays;

public final class IntKeyedMap {
    public int[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;

    public IntKeyedMap(int initialCapacity) {
        int capacity = 7;
        while (capacity * 7 / 8 < initialCapacity) {
            capacity = capacity * 2 + 1;
        }
        keys = new int[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 15) / 8];
        // Every byte starts empty here, including the one at index capacity, which the real map
        // sets to a sentinel.
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    private int slotOf(int key) {
        int capacity = keys.length;
        int hash = key * -862048943;
        // This probes one slot at a time, taking a remainder; androidx.collection scans eight
        // metadata bytes a step and masks instead.
        for (int i = (hash >>> 7) % capacity; ; i = (i + 1) % capacity) {
            long b = metadata[i >> 3] >>> ((i & 7) * 8) & 0xff;
            if (b == 0x80 || keys[i] == key) {
                return i;
            }
        }
    }

    public boolean containsKey(int key) {
        int i = slotOf(key);
        return (metadata[i >> 3] >>> ((i & 7) * 8) & 0xff) != 0x80;
    }

    public void put(int key, Object value) {
        if (!containsKey(key) && size + 1 > keys.length * 7 / 8) {
            IntKeyedMap grown = new IntKeyedMap(size + 1);
            for (int i = 0; i < keys.length; i++) {
                if ((metadata[i >> 3] >>> ((i & 7) * 8) & 0xff) != 0x80) {
                    grown.put(keys[i], values[i]);
                }
            }
            keys = grown.keys;
            values = grown.values;
            metadata = grown.metadata;
        }
        int i = slotOf(key);
        if (!containsKey(key)) {
            size++;
        }
        keys[i] = key;
        values[i] = value;
        int shift = (i & 7) * 8;
        metadata[i >> 3] = metadata[i >> 3] & ~(0xffL << shift) | (long) ((key * -862048943) & 0x7f) << shift;
    }

    public void set(int key, Object value) {
        put(key, value);
    }

    public Object get(int key) {
        int i = slotOf(key);
        return containsKey(key) ? values[i] : null;
    }
}
