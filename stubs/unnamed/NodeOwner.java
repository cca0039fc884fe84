// Stand-in for Compose ui's Owner: the actions queued to run when the current changes are applied.
package unnamed;

public class NodeOwner {
    public final ActionQueue actions = new ActionQueue();
}
