// Stand-in for Compose ui's SemanticsPropertyReceiver.
package unnamed;

public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}
