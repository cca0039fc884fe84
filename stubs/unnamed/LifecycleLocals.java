// Stand-in for androidx.lifecycle-compose's LocalLifecycleOwner: by default one owner for the app.
package unnamed;

public final class LifecycleLocals {
    /**
     * With nothing provided, this gives an owner with a bare lifecycle, whereas
     * LocalLifecycleOwner throws.
     */
    public static final CompositionLocalKey LOCAL_LIFECYCLE_OWNER = new CompositionLocalKey(() -> {
        LifecycleHandle lifecycle = new LifecycleHandle();
        return (LifecycleHost) () -> lifecycle;
    });

    private LifecycleLocals() {
    }
}
