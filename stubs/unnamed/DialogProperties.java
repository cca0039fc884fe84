// Stand-in for Compose's DialogProperties (the flags as given; Back and a tap outside always dismiss).
package unnamed;

public final class DialogProperties {
    public final int flags;

    public DialogProperties(int flags) {
        this.flags = flags;
    }
}
