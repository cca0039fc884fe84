// Stand-in for a pager's counter that advances once the expected count is reached.
package unnamed;

public class PagerCounter {
    public int expectedCount;
    public final IntState counter = new IntState();

    public static final class IntState {
        public int intValue;
    }
}
