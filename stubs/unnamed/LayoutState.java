// Stand-in for Compose ui's LayoutNode.LayoutState.
package unnamed;

public enum LayoutState {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
