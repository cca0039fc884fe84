// Stand-in for androidx.collection's MutableScatterMap: open addressing over slots whose control bytes
// (eight to a long) are under 128 when the slot is occupied, 0x80 when empty, with a 0xFF sentinel after
// the last slot.
package unnamed;

import java.util.Arrays;

public class SlotMap {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;

    public Object[] keys;
    public Object[] values;
    public long[] control;
    public int size;
    private int capacity;

    public SlotMap() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        keys = new Object[capacity];
        values = new Object[capacity];
        // The slots, the sentinel and the group clones, rounded up to whole longs
        control = new long[(capacity + 15) / 8];
        Arrays.fill(control, 0x8080808080808080L);
        setControl(capacity, 0xFFL);
    }

    private long controlAt(int index) {
        return (control[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private void setControl(int index, long value) {
        int shift = (index & 7) << 3;
        control[index >> 3] = (control[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private int find(Object key) {
        int hash = key == null ? 0 : key.hashCode() * 0xCC9E2D51;
        // Probes one slot at a time, whereas MutableScatterMap probes groups of eight control
        // bytes at once.
        for (int i = (hash >>> 7) & capacity, probes = 0; probes <= capacity; i = (i + 1) & capacity, probes++) {
            long c = controlAt(i);
            if (c == EMPTY) {
                return -1;
            }
            if (c == (hash & 0x7F) && java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int index = find(key);
        return index < 0 ? null : values[index];
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public boolean contains(Object key) {
        return containsKey(key);
    }

    /**
     * Returns nothing, whereas MutableScatterMap.put returns the value it replaced.
     */
    public void put(Object key, Object value) {
        int index = find(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // Growth counts only live entries, whereas MutableScatterMap also counts deleted slots and
        // may rehash in place instead of growing.
        if (size + 1 > capacity * 7 / 8) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldControl = control;
            init(capacity * 2 + 1);
            size = 0;
            for (int i = 0; i < oldKeys.length; i++) {
                if (((oldControl[i >> 3] >>> ((i & 7) << 3)) & 0x80L) == 0) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
        }
        int hash = key == null ? 0 : key.hashCode() * 0xCC9E2D51;
        int i = (hash >>> 7) & capacity;
        while (controlAt(i) != EMPTY && controlAt(i) != DELETED) {
            i = (i + 1) & capacity;
        }
        keys[i] = key;
        values[i] = value;
        setControl(i, hash & 0x7F);
        size++;
    }

    public Object remove(Object key) {
        int index = find(key);
        if (index < 0) {
            return null;
        }
        Object value = values[index];
        keys[index] = null;
        values[index] = null;
        setControl(index, DELETED);
        size--;
        return value;
    }

    public void clear() {
        init(capacity);
        size = 0;
    }
}
