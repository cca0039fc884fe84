// Stand-in for a Compose node that computes its value on demand.
package unnamed;

public interface LazyValueNode {
    Object computeValue();
}
