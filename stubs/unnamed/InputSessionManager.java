// Stand-in for Compose's text input service: the current session and editor, and a pending task.
package unnamed;

public class InputSessionManager {
    public InputSession currentSession;
    public Object currentEditor;
    public CancellableTask pendingTask;
}
