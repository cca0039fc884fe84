// Stand-in for kotlinx.coroutines' Incomplete: a job state that is active or new, with its list.
package unnamed;

public interface JobState {
    boolean isActive();

    JobNodeList getList();
}
