/*
 * Builds cancellation exceptions that carry a cause, and turns a parameter builder into a
 * parameter map whose keys and values have each been passed through UrlCoding.decode, wrapping the
 * decoded entries in a ParameterMapImpl.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ConcurrencyUtils {
    /**
     * CancellationException has no constructor that takes a cause, so the cause is attached with
     * initCause on the new instance, which has none yet.
     */
    public static final CancellationException createCancellation(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    public static final ParameterMap toMultiMap(ParameterBuilder builder) {
        ParameterBuilderBase result = new ParameterBuilder(1);
        for (String key : (Set<String>) ((Map) builder.entries).keySet()) {
            Iterable iterable = builder.getAll(key);
            // A key whose getAll returns null is treated as having no values rather than failing.
            if (iterable == null) {
                iterable = EmptyList.INSTANCE;
            }
            // Keys and values pass different final arguments to the same decoder.
            String name = UrlCoding.decode(key, 0, 0, 15);
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String value : (Iterable<String>) iterable) {
                list.add(UrlCoding.decode(value, 0, 0, 11));
            }
            result.appendAll(name, list);
        }
        return new ParameterMapImpl(true, Objects.requireNonNull((Map) result.entries));
    }
}
