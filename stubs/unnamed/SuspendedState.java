// Stand-in for the type of a local that ResumableTask.execute keeps across a suspension.
package unnamed;

public interface SuspendedState {
}
