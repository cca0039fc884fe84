// Stand-in for kotlin.text's line sequence of a text (lineSequence), as a merged lambda class (kind 2).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class LineSequence implements Sequence {
    private final int kind;
    private final CharSequence text;

    public LineSequence(int kind, CharSequence text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
