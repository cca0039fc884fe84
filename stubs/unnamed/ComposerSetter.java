// Stand-in for Compose's Updater.set: applies a setter to the node being composed.
package unnamed;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        // Always applies at once; Compose's Updater.set skips a value that has not changed.
        setter.apply(composer.currentNode(), value);
    }
}
