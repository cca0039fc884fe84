// Stand-in for a material3 component's colours (taken and passed on; the stand-in widgets draw without it).
package unnamed;

public final class ComponentColors {
}
