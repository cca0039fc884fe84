/*
 * Maps a list of recent entries to a new list of the same length and order, renaming each entry
 * whose match key appears in the names map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A transform of the recent designs (kind 17): each design that is one of the account's projects
 * takes the project's name.
 */
public final class MapTransform implements Function1 {
    public final int kind;
    public final Map names;

    public MapTransform(int kind, Map names) {
        this.kind = kind;
        this.names = names;
    }

    @Override
    public Object invoke(Object list) {
        ArrayList<RecentEntry> next = new ArrayList<>();
        for (Object value : (List) list) {
            RecentEntry entry = (RecentEntry) value;
            // An entry without a key, or whose key is absent from the map, keeps its name; if key
            // "p1" maps to "Kitchen", that entry becomes a copy named Kitchen.
            Object name = entry.matchKey() != null ? names.get(entry.matchKey()) : null;
            // Unmatched entries are added as the same objects, not as copies.
            next.add(name != null ? RecentEntry.copyWith(entry, (String) name, null, 29) : entry);
        }
        return next;
    }
}
