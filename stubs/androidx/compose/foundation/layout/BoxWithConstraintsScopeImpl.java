// Stand-in for Compose's BoxWithConstraintsScopeImpl: the measure scope (as Compose's density) and the
// constraints the content is measured in.
package androidx.compose.foundation.layout;

public final class BoxWithConstraintsScopeImpl {
    public final Object density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(Object density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
