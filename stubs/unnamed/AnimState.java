// Stand-in for Compose animation's EnterExitState.
package unnamed;

public enum AnimState {
    PreEnter,
    Visible,
    PostExit
}
