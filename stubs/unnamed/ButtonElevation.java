// Stand-in for a material3 button's elevation (taken and passed on; the stand-in widgets draw without it).
package unnamed;

public final class ButtonElevation {
}
