// Stand-in for a material3 component's border (taken and passed on; the stand-in widgets draw without it).
package unnamed;

public final class ComponentBorder {
}
