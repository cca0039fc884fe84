// Stand-in for Compose's empty Modifier (Modifier.Companion).
package unnamed;

public final class BaseModifier implements Modifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }
}
