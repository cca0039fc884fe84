// Stand-in for SceneView's model loading state (ReadyState is its loaded kind).
package unnamed;

public interface InstanceState {
}
