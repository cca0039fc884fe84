// Stand-in for Compose's LocalSoftwareKeyboardController.current.
package unnamed;

public final class LocalSoftwareKeyboardController {
    private LocalSoftwareKeyboardController() {
    }

    public static SoftwareKeyboardController getCurrent(Composer composer) {
        // Never null here, unlike Compose's.
        return new SoftwareKeyboardController(composer.activity);
    }
}
