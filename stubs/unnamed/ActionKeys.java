// Stand-in for Compose ui's SemanticsActions.
package unnamed;

public final class ActionKeys {
    public static final SemanticsKey CLICK = new SemanticsKey("OnClick", true);
}
