// Stand-in for Compose's PagerState.Companion.
package unnamed;

public final class StateCompanion {
}
