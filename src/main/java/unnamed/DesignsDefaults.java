/*
 * Builds each of the home screen's fixed pieces once at class load as a ComposableSlot with its
 * own numeric key, so every recomposition reuses the same instances. The four SingletonLambda
 * slots differ only in their case, 0 to 3.
 */
package unnamed;

/** The home screen's fixed composable pieces. */
public final class DesignsDefaults {
    public static final ComposableSlot scanButtonContent = new ComposableSlot(-1203412210, new ScreenComposer(19), false);
    public static final ComposableSlot urlDialogIcon = new ComposableSlot(-1203412211, new SingletonLambda(0, (byte) 0), false);
    public static final ComposableSlot urlDialogTitle = new ComposableSlot(-1203412212, new SingletonLambda(1, (byte) 0), false);
    public static final ComposableSlot renameDialogTitle = new ComposableSlot(-1203412213, new SingletonLambda(2, (byte) 0), false);
    public static final ComposableSlot thumbnailPlaceholder = new ComposableSlot(-1203412214, new SingletonLambda(3, (byte) 0), false);

    private DesignsDefaults() {
    }
}
