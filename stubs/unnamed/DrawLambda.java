// Stand-in for a merged Compose draw block (kind 7: the block draws on the draw scope).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawLambda {
    public final int kind;
    public final Function1 block;

    public DrawLambda(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }
}
