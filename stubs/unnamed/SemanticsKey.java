// Stand-in for Compose ui's SemanticsPropertyKey: its name and whether it makes a node important for
// accessibility.
package unnamed;

public final class SemanticsKey {
    public final String name;
    public final boolean important;

    public SemanticsKey(String name, boolean important) {
        this.name = name;
        this.important = important;
    }
}
