// Stand-in for a merged state-reading lambda (kind 7: reads a state's value).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReader implements Function0 {
    public final ReadableState source;
    public final int kind;

    public StateReader(ReadableState source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return source.getValue();
    }
}
