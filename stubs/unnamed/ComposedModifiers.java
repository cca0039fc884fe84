// Stand-in for Compose's Composer.materialize(modifier): the stand-in's modifiers need no materializing.
package unnamed;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
