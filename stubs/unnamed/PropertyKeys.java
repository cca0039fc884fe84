// Stand-in for Compose ui's SemanticsProperties.
package unnamed;

public final class PropertyKeys {
    public static final SemanticsKey EXCLUDED = new SemanticsKey("ExcludeFromSemantics", false);
    public static final SemanticsKey INVISIBLE = new SemanticsKey("InvisibleToUser", false);
    public static final SemanticsKey HIDDEN = new SemanticsKey("HideFromAccessibility", false);
}
