// Stand-in for the holder of a link's modifier, built on its base modifier.
package unnamed;

public class ModifierTarget {
    public Modifier base = BaseModifier.INSTANCE;
    public Modifier modifier = BaseModifier.INSTANCE;
}
