// Stand-in for SceneView's permission prompt state.
package unnamed;

public class PermissionPromptState {
    public boolean settingsShown;
}
