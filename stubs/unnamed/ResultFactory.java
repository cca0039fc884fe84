// Stand-in for a result made from a list of items (null when there is none).
package unnamed;

import java.util.List;

public final class ResultFactory {
    public final List items;

    private ResultFactory(List items) {
        this.items = items;
    }

    public static ResultFactory fromList(List items) {
        return new ResultFactory(items);
    }
}
