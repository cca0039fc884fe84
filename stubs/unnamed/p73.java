// Stand-in for Compose runtime's SlotWriter (generated name).
package unnamed;

public class p73 {
}
