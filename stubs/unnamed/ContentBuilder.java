// Stand-in for the builder of a content state's result from its items.
package unnamed;

import java.util.Arrays;

public final class ContentBuilder {
    public static ResultFactory build(ContentState state, ContentItem[] items) {
        return ResultFactory.fromList(Arrays.asList(items));
    }
}
