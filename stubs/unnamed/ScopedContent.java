// Stand-in for BoxWithConstraints' subcomposed content: the scoped content run with its scope.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScopedContent implements Function2 {
    public final Function3 content;
    public final Object scope;
    public final int kind;

    public ScopedContent(Function3 content, Object scope, int kind) {
        this.content = content;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
