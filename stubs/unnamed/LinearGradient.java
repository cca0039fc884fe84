// Stand-in for Compose's linear gradient brush: its colours and its start and end offsets (two packed floats).
package unnamed;

import java.util.List;

public final class LinearGradient {
    public final List colors;
    public final long start;
    public final long end;

    public LinearGradient(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
