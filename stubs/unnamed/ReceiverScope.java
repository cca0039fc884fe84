// Stand-in for the receiver of a Compose text-input session block (PlatformTextInputSessionScope): the
// requests it was started with.
package unnamed;

import java.util.ArrayList;

public class ReceiverScope {
    public final ArrayList<Object> requests = new ArrayList<>();
}
