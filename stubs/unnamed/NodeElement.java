// Stand-in for Compose ui's DelegatableNode: a node of the modifier chain.
package unnamed;

public interface NodeElement {
}
