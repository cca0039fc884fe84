// Stand-in for Compose's vector defaults: DefaultFillType (PathFillType.NonZero).
package unnamed;

public final class VectorKt {
    public static final int DefaultFill = 0;
}
