// Stand-in for the owner of a Compose text-input session: starts the input method for a request.
package unnamed;

public interface TaskOwner {
    void startSession(ReceiverScope scope, Object request, TaskTarget target);
}
