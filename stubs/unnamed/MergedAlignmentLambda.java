// Stand-in for a merged alignment lambda of Compose.
package unnamed;

public final class MergedAlignmentLambda {
    public final int kind;

    public MergedAlignmentLambda(int kind, byte unused) {
        this.kind = kind;
    }
}
