// Stand-in for a library host of input handlers, active while it has any.
package unnamed;

import java.util.ArrayList;

public class InputHandlerHost {
    public final ArrayList<InputHandler> handlers = new ArrayList<>();
    public final ContentState active = new ContentState(Boolean.FALSE);
}
