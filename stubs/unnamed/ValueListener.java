// Stand-in for a library listener told of each value.
package unnamed;

public interface ValueListener {
    void onValue(Object value);
}
