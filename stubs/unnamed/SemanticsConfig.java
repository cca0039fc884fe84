// Stand-in for Compose ui's SemanticsConfiguration: its properties and whether it merges descendants.
package unnamed;

public final class SemanticsConfig {
    public final ScatterTable props = new ScatterTable(0);
    public boolean mergesDescendants;
}
