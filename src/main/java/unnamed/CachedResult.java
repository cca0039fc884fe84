/*
 * Wraps an optional Throwable; class loading creates the shared FALSE_INSTANCE and TRUE_INSTANCE
 * with no exception unless FeatureFlags.noCachedInstances is set, which leaves both null.
 */
package unnamed;

public final class CachedResult {
    public static CachedResult FALSE_INSTANCE;
    public static CachedResult TRUE_INSTANCE;
    public final Throwable exception;

    static {
        if (FeatureFlags.noCachedInstances) {
            FALSE_INSTANCE = null;
            TRUE_INSTANCE = null;
        } else {
            FALSE_INSTANCE = new CachedResult(null, false);
            TRUE_INSTANCE = new CachedResult(null, true);
        }
    }

    public CachedResult(Throwable exception, boolean flag) {
        this.exception = exception;
    }
}
