// Stand-in for Compose's BoxWithConstraintsScopeImpl: the measure scope and the constraints (b) the
// content is measured in.
package androidx.compose.foundation.layout;

public final class BoxWithConstraintsScopeImpl {
    public final Object a;
    public final long b;

    public BoxWithConstraintsScopeImpl(Object a, long b) {
        this.a = a;
        this.b = b;
    }
}
