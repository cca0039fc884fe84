// Stand-in for the callback told of a new text selection.
package unnamed;

public interface RangeHandler {
    void onRange(int start, int end);
}
