// Stand-in for Compose ui's SemanticsActions.
package unnamed;

public final class ActionKeys {
    public static final SemanticsKey CLICK = new SemanticsKey("OnClick", true);
    public static final SemanticsKey DismissAction = new SemanticsKey("Dismiss", true);
    public static final SemanticsKey ExpandAction = new SemanticsKey("Expand", true);
    public static final SemanticsKey CollapseAction = new SemanticsKey("Collapse", true);
}
