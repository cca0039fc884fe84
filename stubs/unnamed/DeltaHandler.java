// Stand-in for Compose's DraggableState: takes a drag delta.
package unnamed;

public interface DeltaHandler {
    void handle(float delta);
}
