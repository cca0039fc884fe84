// Stand-in for Coil's error state (generated name).
package unnamed;

public final class uq extends xq {
}
