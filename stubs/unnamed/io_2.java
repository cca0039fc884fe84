// Stand-in for Compose runtime's Applier (generated name).
package unnamed;

public interface io_2 {
}
