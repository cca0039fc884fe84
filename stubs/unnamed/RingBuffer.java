// Stand-in for kotlin.collections.RingBuffer: a fixed-capacity queue over a circular array.
package unnamed;

import java.util.Iterator;

public final class RingBuffer implements Iterable<Object> {
    public final Object[] elements;
    public final int capacity;
    public int head;
    public int size;

    public RingBuffer(int capacity) {
        this.elements = new Object[capacity];
        this.capacity = capacity;
    }

    public void add(Object element) {
        if (size == capacity) {
            throw new IllegalStateException("ring buffer is full");
        }
        elements[(head + size) % capacity] = element;
        size++;
    }

    public void removeFirst(int count) {
        // No check that count lies in 0..size, unlike kotlin's RingBuffer, which requires it.
        for (int i = 0; i < count; i++) {
            elements[(head + i) % capacity] = null;
        }
        head = (head + count) % capacity;
        size -= count;
    }

    @Override
    public Iterator<Object> iterator() {
        return new RingBufferIterator(this);
    }
}
