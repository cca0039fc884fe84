/*
 * Serves two roles through the same fields. It builds a growable Object array that becomes a
 * PackedList, and it listens to an ActionBarContextView animation. As a builder, actionBarContext
 * holds the Object[] and size holds the element count. As a listener, the same fields hold the
 * view and the visibility to apply. suspended means either that build has handed out the array, or
 * that the animation is held so finish does nothing.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

import java.util.Arrays;

public final class ArrayBuilder implements AnimatorCallbacks {

    // Holds the backing array when used as a builder, or the view when used as an animation listener.
    public Object actionBarContext;
    public int size;
    public boolean suspended;

    public ArrayBuilder() {
        this.actionBarContext = new Object[4];
        this.size = 0;
    }

    @Override
    public void finish() {
        // While held, the visibility is not applied; release clears the flag.
        boolean hold = this.suspended;
        if (hold) return;

        ActionBarContextView view = (ActionBarContextView) this.actionBarContext;
        view.mVisibilityAnim = null;
        int visibility = this.size;
        ActionBarContextView.superSetVisibility(view, visibility);
    }

    @Override
    public void hold() {
        this.suspended = true;
    }

    @Override
    public void release() {
        final ActionBarContextView view = (ActionBarContextView) this.actionBarContext;

        ActionBarContextView.superSetVisible(view);

        this.suspended = false;
    }

    public void push(Object element) {
        // getClass throws NullPointerException on a null element before the capacity or size
        // changes.
        element.getClass();
        this.ensureCapacity(this.size + 1);

        Object[] container = (Object[]) this.actionBarContext;
        int index = this.size++;

        container[index] = element;
    }

    public void ensureCapacity(int minCapacity) {
        Object[] elements = (Object[]) this.actionBarContext;

        int len = elements.length;
        if (len < minCapacity) {
            // The array grows by half plus one: length 4 needing 5 becomes 4 + 2 + 1 = 7. If that
            // is still short, the size rounds up to a power of two: length 4 needing 20 gives 7,
            // then highestOneBit(19) = 16, doubled to 32.
            int newCapacity = len + (len >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }

            // An overflow to a negative size is capped at Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = 0x7fffFFFF;
            }

            Object[] copy = Arrays.copyOf(elements, newCapacity);
            this.actionBarContext = copy;
            // The fresh copy is not shared with any built list, so the shared mark is dropped.
            this.suspended = false;
            return;
        }

        boolean held = this.suspended;
        // There is room, but build has passed this array to a PackedList, so it is cloned before
        // any write.
        if (held) {
            Object[] clone = elements.clone();
            this.actionBarContext = clone;
            this.suspended = false;
        }
    }

    public PackedList build() {
        ArrayBuilder result = this;

        // Marks the array as shared, so the next push copies it instead of writing into the array
        // just given to PackedList.
        result.suspended = true;

        Object[] elements = (Object[]) result.actionBarContext;
        int len = result.size;
        UnmodifiableIterator unit = ImmutableList.emptyIterator;

        // With no elements, the shared EMPTY list is returned instead of a new one.
        if (len == 0) {
            return PackedList.EMPTY;
        }

        return new PackedList(len, elements);
    }

    public ArrayBuilder(int unused) {}
}
