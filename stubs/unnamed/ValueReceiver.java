// Stand-in for a library receiver of values.
package unnamed;

public interface ValueReceiver {
    void receive(Object value);
}
