// Static helpers of Compose runtime's composer.
package unnamed;

import java.util.List;

public final class ComposerSupport {
    private ComposerSupport() {
    }

    // Drops the invalidations of the groups from start to end (exclusive)
    public static void removeRange(List<Integer> invalidations, int start, int end) {
        invalidations.removeIf(group -> group >= start && group < end);
    }
}
