// Stand-in for Compose runtime's Recomposer.State, in order.
package unnamed;

public enum HostState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
