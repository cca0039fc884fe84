// Stand-in for Compose's pointer input scope as a gesture detector receives it.
package unnamed;

public interface TouchInput {
}
