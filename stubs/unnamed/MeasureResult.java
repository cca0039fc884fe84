// Stand-in for Compose's MeasureResult: the measured size, alignment lines, rulers and the block that places children.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 rulers;
    public final Function1 placement;

    public MeasureResult(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placement = placement;
    }
}
