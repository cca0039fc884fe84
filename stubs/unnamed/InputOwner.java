// Stand-in for the owner of a text input session listener.
package unnamed;

public class InputOwner {
    public final Listener listener;

    public InputOwner(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSessionChanged(InputSession session);
    }
}
