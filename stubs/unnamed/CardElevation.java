// Stand-in for a material3 card's elevation (taken and passed on; the stand-in widgets draw without it).
package unnamed;

public final class CardElevation {
}
