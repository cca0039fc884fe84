// Stand-in for the composition local that provides a tooltip's state to its anchor.
package unnamed;

public final class TooltipStateKey {
    public static final Object KEY = new Object();
}
