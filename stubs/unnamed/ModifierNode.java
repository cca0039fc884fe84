// Stand-in for a Compose ui semantics modifier node: the node and the coordinator it is laid out by.
package unnamed;

public class ModifierNode extends Node implements SemanticsNodeElement {
    public final ModifierNode node = this;
    public Coordinator coordinator;
}
