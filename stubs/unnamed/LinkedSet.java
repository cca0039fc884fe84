// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet: elements in the order they came, each
// linked to its neighbours; a change makes a new set and leaves this one as it was.
package unnamed;

import java.util.HashMap;

public final class LinkedSet {
    public static final LinkedSet EMPTY = new LinkedSet(EndMarker.INSTANCE, EndMarker.INSTANCE, new Links(new HashMap<>()));

    public final Object first;
    public final Object last;
    public final Links links;

    public LinkedSet(Object first, Object last, Links links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }

    public boolean isEmpty() {
        return links.map.isEmpty();
    }

    public LinkedSet remove(Object element) {
        Link link = (Link) links.get(element);
        if (link == null) {
            return this;
        }
        Links next = links.remove(element);
        if (link.previous != EndMarker.INSTANCE) {
            Link before = (Link) next.get(link.previous);
            next = next.put(link.previous, new Link(before.previous, link.next));
        }
        if (link.next != EndMarker.INSTANCE) {
            Link after = (Link) next.get(link.next);
            next = next.put(link.next, new Link(link.previous, after.next));
        }
        return new LinkedSet(link.previous == EndMarker.INSTANCE ? link.next : first,
                link.next == EndMarker.INSTANCE ? link.previous : last, next);
    }

    // PersistentHashMap: put and remove make a new map
    public static final class Links {
        final HashMap<Object, Object> map;

        Links(HashMap<Object, Object> map) {
            this.map = map;
        }

        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }

        public Object get(Object key) {
            return map.get(key);
        }

        public Links put(Object key, Object value) {
            // Each put or remove copies the whole map here, so a change costs time in proportion
            // to the set's size; PersistentHashMap shares the unchanged parts instead.
            HashMap<Object, Object> copy = new HashMap<>(map);
            copy.put(key, value);
            return new Links(copy);
        }

        public Links remove(Object key) {
            HashMap<Object, Object> copy = new HashMap<>(map);
            copy.remove(key);
            return new Links(copy);
        }
    }
}
