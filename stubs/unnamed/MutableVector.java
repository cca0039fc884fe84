// Stand-in for Compose runtime's MutableVector: a growable array whose backing array and size are open.
package unnamed;

import java.util.Arrays;

public class MutableVector {
    public Object[] content;
    public int size;

    /**
     * Size starts at zero whatever content holds, unlike Compose, whose constructor also takes the
     * size.
     */
    public MutableVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    public void add(int index, Object item) {
        add(item);
        System.arraycopy(content, index, content, index + 1, size - index - 1);
        content[index] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public int indexOf(Object item) {
        for (int i = 0; i < size; i++) {
            if (item == null ? content[i] == null : item.equals(content[i])) {
                return i;
            }
        }
        return -1;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }
}
