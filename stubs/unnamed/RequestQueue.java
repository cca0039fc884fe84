// Stand-in for CameraX's take-picture manager: its pending requests.
package unnamed;

import java.util.ArrayList;

public class RequestQueue {
    public final ArrayList<Object> pendingRequests = new ArrayList<>();
}
