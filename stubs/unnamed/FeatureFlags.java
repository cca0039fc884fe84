// Stand-in for the futures library's switch that makes each cancellation carry its own cause.
package unnamed;

public final class FeatureFlags {
    public static final boolean noCachedInstances = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");
}
