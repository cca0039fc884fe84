// Stand-in for CameraX's ProcessCameraProvider: its repository of bound cameras and its mode.
package unnamed;

public class CameraProviderCore {
    public final Repository repository = new Repository();
    public int mode;

    public static void setMode(CameraProviderCore provider, int mode) {
        provider.mode = mode;
    }

    public static class Repository {
        public int bound;

        public void unbindAll() {
            bound = 0;
        }
    }
}
