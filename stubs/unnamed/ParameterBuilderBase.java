// Stand-in for Ktor's StringValuesBuilderImpl: names mapped to their lists of values.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ParameterBuilderBase {
    public final Map<String, List<String>> entries;

    public ParameterBuilderBase(boolean caseInsensitive, int size) {
        // The case-insensitive map here is a TreeMap, so names come back sorted and size is
        // unused, unlike Ktor's case-insensitive map, which keeps insertion order.
        this.entries = caseInsensitive ? new TreeMap<>(String.CASE_INSENSITIVE_ORDER) : new LinkedHashMap<>(size);
    }

    public List<String> getAll(String name) {
        return entries.get(name);
    }

    public void appendAll(String name, Iterable<String> values) {
        List<String> list = entries.computeIfAbsent(name, key -> new ArrayList<>());
        for (String value : values) {
            list.add(value);
        }
    }
}
