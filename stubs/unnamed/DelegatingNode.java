// Stand-in for Compose ui's DelegatingNode: a node that hands its work to a chain of delegates.
package unnamed;

public class DelegatingNode extends Node {
    public Node delegate;
}
