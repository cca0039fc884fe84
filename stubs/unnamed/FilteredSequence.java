// Stand-in for kotlin.sequences' FilteringSequence: the elements of the source that the predicate
// accepts.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilteredSequence implements Sequence {
    private final Sequence source;
    private final Function1 predicate;
    private final int kind;

    public FilteredSequence(Sequence source, Function1 predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.filter(source, predicate).iterator();
    }
}
