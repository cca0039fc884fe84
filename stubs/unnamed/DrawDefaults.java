// Stand-in for Compose ui's NodeCoordinator companion.
package unnamed;

public final class DrawDefaults {
}
