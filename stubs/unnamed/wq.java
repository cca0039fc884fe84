// Stand-in for Coil's success state (generated name).
package unnamed;

public final class wq extends xq {
}
