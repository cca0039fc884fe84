// Stand-in for Compose's updateChangedFlags (the flags a restarted scope passes on); the stand-in
// skips nothing, so the flags pass as they are.
package unnamed;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
