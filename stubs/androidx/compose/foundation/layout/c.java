// Stand-in for Compose's BoxWithConstraintsScopeImpl (generated name): the measure scope and the
// constraints (b) the content is measured in.
package androidx.compose.foundation.layout;

public final class c {
    public final Object a;
    public final long b;

    public c(Object a, long b) {
        this.a = a;
        this.b = b;
    }
}
