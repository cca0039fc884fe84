// Stand-in for Compose's merged drag-stop callbacks: the kind says how the target takes the delta.
package unnamed;

public class VelocityCallback {
    public final int kind;
    public final Object target;

    public VelocityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
