// Stand-in for Compose runtime's RememberManager (generated name).
package unnamed;

public interface tr3 {
}
