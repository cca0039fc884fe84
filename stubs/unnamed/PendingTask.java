// Stand-in for the state whose work a completion callback checks (a sheet that is done hiding).
package unnamed;

public interface PendingTask {
    boolean isDone();
}
