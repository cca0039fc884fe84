// Stand-in for the host told of a new text input session.
package unnamed;

public interface InputSessionHost {
    void onSession(InputSession session);
}
