// Stand-in for an observer of library events.
package unnamed;

public interface EventObserver {
}
