/*
 * Turns a KeyframesConfig into a KeyframesAnimation. It walks the config's int-keyed map by its
 * metadata words, converts each keyframe value to an animation vector and records its time, then
 * adds the boundary times and sorts them. The time list can therefore hold times that have no
 * entry in infos.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class KeyframesSpec implements DurationSpec {
    public final KeyframesConfig source;

    public KeyframesSpec(KeyframesConfig source) {
        this.source = source;
    }

    /**
     * Collects keyframe times and values from the map, ensures times 0 and durationMillis are
     * present, then sorts the times ascending.
     */
    @Override
    public final KeyframesAnimation build(TwoWayConverter converter) {
        KeyframesConfig config = this.source;
        IntKeyedMap keyframes = config.keyframes;
        // The extra two slots leave room for the boundary times 0 and durationMillis.
        GrowableIntList timestamps = new GrowableIntList(keyframes.size + 2);
        // infos holds only real keyframes, so it is sized to the map.
        IntKeyedMap infos = new IntKeyedMap(keyframes.size);
        int[] keys = keyframes.keys;
        Object[] values = keyframes.values;
        // Each long packs eight one-byte slot states, low byte first; a slot's key and value sit
        // at index group * 8 + slot.
        long[] control = keyframes.metadata;
        // Groups 0 through lastIdx are scanned. The final metadata word is never read.
        int lastIdx = control.length - 2;
        if (lastIdx >= 0) {
            int i = 0;
            while (true) {
                long slots = control[i];
                // Skip groups of eight slots in which none is in use.
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    // When i == lastIdx, ~0 >>> 31 is 1, so the last group scans 7 slots. Earlier
                    // groups give 0 and scan all 8.
                    int slotCount = 8 - (~(i - lastIdx) >>> 31);
                    for (int k = 0; k < slotCount; k++) {
                        // A slot in use has its high bit clear.
                        if ((slots & 0xffL) < 128L) {
                            // Group 2, slot 3 gives index 19.
                            int slotPos = (i << 3) + k;
                            int key = keys[slotPos];
                            KeyframeEntry entry = (KeyframeEntry) values[slotPos];
                            timestamps.add(key);
                            // The converter turns each value into a vector once per keyframe, and
                            // the keyframe's easing travels with it.
                            infos.put(key, new KeyframeInfo((AnimationVector) converter.toVector.invoke(entry.value), entry.easing));
                        }
                        // Shifting moves the next slot's state byte into the low position tested
                        // above.
                        slots >>= 8;
                    }
                    // Fewer than 8 scanned slots means this was the last group.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastIdx) {
                    break;
                }
                i++;
            }
        }
        // Time 0 is added when no keyframe sits there. It gets no entry in infos.
        if (!keyframes.containsKey(0)) {
            // Insert time 0 at the front of the list.
            int size = timestamps.size;
            if (size < 0) {
                ListErrors.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            // Room for one more time is made before shifting, since the list may already be full.
            timestamps.ensureCapacity(size + 1);
            int[] content = timestamps.content;
            int currentSize = timestamps.size;
            if (currentSize != 0) {
                // Shifts every existing time one place to the right to free index 0: [100, 300]
                // becomes [0, 100, 300].
                ArraysKt.copyInto(content, content, 1, 0, currentSize);
            }
            content[0] = 0;
            timestamps.size++;
        }
        // The end time is added when missing, so both ends always appear in timestamps. It has no
        // infos entry.
        if (!keyframes.containsKey(config.durationMillis)) {
            timestamps.add(config.durationMillis);
        }
        // Example: keyframes at 300 and 100 with durationMillis 500 may be collected as [300,
        // 100], become [0, 300, 100] and then [0, 300, 100, 500], and sort to [0, 100, 300, 500].
        int size = timestamps.size;
        if (size != 0) {
            int[] content = timestamps.content;
            // Map iteration order is arbitrary, so the times are sorted. Only the first size
            // entries hold data.
            Arrays.sort(content, 0, size);
        }
        return new KeyframesAnimation(timestamps, infos, config.durationMillis, EasingPresets.DEFAULT);
    }
}
