// Stand-in for the VR viewer's two eye cameras.
package unnamed;

public class CameraPair {
    public final Camera first;
    public final Camera second;

    public CameraPair(Camera first, Camera second) {
        this.first = first;
        this.second = second;
    }
}
