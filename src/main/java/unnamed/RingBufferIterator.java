/*
 * Iterates a RingBuffer from its head for the size it had at construction, wrapping around
 * capacity. computeNext sets state 1 with next filled while elements remain, and sets state 2 once
 * the count reaches zero.
 */
package unnamed;

public final class RingBufferIterator extends AbstractIterator {

    public int remaining;
    public final RingBuffer buffer;
    public int readIndex;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.buffer = ringBuffer;
        this.remaining = this.buffer.size;
        this.readIndex = this.buffer.head;
    }

    @Override
    public final void computeNext() {
        int _remaining = this.remaining;
        if (_remaining == 0) {
            // no elements left
            this.state = 2;
            return;
        }
        RingBuffer _buffer = this.buffer;
        Object[] elements = _buffer.elements;
        int readIndex = this.readIndex;
        this.next = elements[readIndex];
        this.state = 1;
        // With capacity 4 and head 3, reads go to indexes 3, 0, 1.
        this.readIndex = (readIndex + 1) % _buffer.capacity;
        this.remaining = _remaining - 1;
    }
}
