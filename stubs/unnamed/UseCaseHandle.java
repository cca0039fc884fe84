// Stand-in for CameraX's bound use case.
package unnamed;

public class UseCaseHandle {
}
