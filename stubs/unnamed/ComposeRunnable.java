// Stand-in for SceneView's composable node content, @Composable NodeScope.() -> Unit.
package unnamed;

public interface ComposeRunnable {
    void compose(NodeScope scope);
}
