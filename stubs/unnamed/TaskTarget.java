// Stand-in for the target of a Compose text-input session: told when the session stops.
package unnamed;

public interface TaskTarget {
    void onSessionStopped();
}
