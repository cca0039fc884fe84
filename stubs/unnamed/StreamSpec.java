// Stand-in for CameraX's stream spec.
package unnamed;

import android.util.Range;
import android.util.Size;

public final class StreamSpec {
    /** The frame rate range that leaves the template's own range in place. */
    public static final Range<Integer> DEFAULT_VALUE = new Range<>(0, 0);

    /**
     * Only the resolution is kept; CameraX's StreamSpec also carries a dynamic range and an
     * expected frame rate range.
     */
    public final Size resolution;

    public StreamSpec(Size resolution) {
        this.resolution = resolution;
    }
}
