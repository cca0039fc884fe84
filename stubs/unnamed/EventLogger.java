// Stand-in for ML Kit's event logger: keeps the events it is given (nothing is sent anywhere).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<Object> events = new ArrayList<>();

    public synchronized void log(Object event, EventType type) {
        events.add(event);
    }
}
