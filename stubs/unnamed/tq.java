// Stand-in for Coil's empty state (generated name).
package unnamed;

public final class tq extends xq {
}
