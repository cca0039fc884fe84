// Stand-in for Coil's loading state (generated name).
package unnamed;

public final class vq extends xq {
}
