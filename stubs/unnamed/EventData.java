// Stand-in for CameraX's capture failure; also the app's GraphQL stream event (its JSON).
package unnamed;

import org.json.JSONObject;

public class EventData {
    public final JSONObject json;

    public EventData(JSONObject json) {
        this.json = json;
    }
}
