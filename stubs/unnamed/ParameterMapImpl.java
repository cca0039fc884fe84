// Stand-in for Ktor's ParametersImpl: read-only names and values, names case-insensitive when asked.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ParameterMapImpl implements ParameterMap {
    public final Map<String, List<String>> values;

    public ParameterMapImpl(boolean caseInsensitive, Map<String, List<String>> values) {
        // As in the builder, case-insensitive names are sorted by the TreeMap rather than kept in
        // insertion order as in Ktor.
        Map<String, List<String>> copy = caseInsensitive ? new TreeMap<>(String.CASE_INSENSITIVE_ORDER) : new LinkedHashMap<>();
        copy.putAll(values);
        this.values = Collections.unmodifiableMap(copy);
    }
}
