// Stand-in for the target of a pending library action.
package unnamed;

public class ActionTarget {
}
