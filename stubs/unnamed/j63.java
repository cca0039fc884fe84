// Stand-in for Compose's LocalSoftwareKeyboardController.current (generated name).
package unnamed;

public final class j63 {
    private j63() {
    }

    public static kp2 b(Composer composer) {
        return new kp2(composer.activity);
    }
}
