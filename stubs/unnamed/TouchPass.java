// Stand-in for Compose's pointer event pass: each event goes through the three passes in order.
package unnamed;

public enum TouchPass {
    Initial,
    Main,
    Final
}
