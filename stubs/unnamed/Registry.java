// Stand-in for the encoders' descriptor registry: builds a message type's field descriptor from the
// inside out (bind names the type, tagged adds a field) and keeps every registered descriptor.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Registry {
    public static final List<FieldFactory> registered = Collections.synchronizedList(new ArrayList<>());

    public static FieldFactory bind(Class<?> type, FieldFactory fields) {
        return new FieldFactory(type, fields.tags);
    }

    public static FieldFactory tagged(FieldFactory fields, int tag) {
        int[] tags = Arrays.copyOf(fields.tags, fields.tags.length + 1);
        tags[fields.tags.length] = tag;
        return new FieldFactory(fields.type, tags);
    }

    public static void register(FieldFactory fields) {
        registered.add(fields);
    }
}
