// Stand-in for CameraX's capture failure.
package unnamed;

public class EventData {
}
