// Stand-in for Compose's DisposableEffectScope, the receiver of a DisposableEffect block.
package unnamed;

public final class ActivityScope {
    public static final ActivityScope INSTANCE = new ActivityScope();

    private ActivityScope() {
    }
}
