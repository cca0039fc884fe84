// Stand-in for Kotlin's withIndex lambda { iterator() } over a list.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListGetter implements Function0 {
    public final int kind;
    public final List list;

    public ListGetter(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke() {
        return list.iterator();
    }
}
