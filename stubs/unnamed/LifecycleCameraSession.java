// Stand-in for CameraX's LifecycleCameraController on a simulated device with a back and a front camera:
// bound to a lifecycle it runs, and a capture writes what the camera sees (the frame a test gave, or the
// image file the system property "camera" names, else a plain placeholder in the lens's colour) as a small
// JPEG to the requested file.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class LifecycleCameraSession extends BaseCameraSession {
    // What the simulated camera sees; null for a placeholder
    public static volatile Bitmap frame;

    public Object boundView;
    public Object lifecycleOwner;
    public CameraProviderHolder providerHolder;
    public int enabledUseCases = 3;
    public final Capture imageCapture = new Capture();
    public CaptureResolutionSelector captureResolutionSelector;

    public static final class Capture {
        public int captureMode = 1;
    }

    public LifecycleCameraSession() {
    }

    public LifecycleCameraSession(Context context) {
        providerHolder = new CameraProviderHolder();
    }

    // Binds the enabled use cases when there is a lifecycle to run in
    public void startCamera(Runnable restoreOnFailure) {
        if (lifecycleOwner != null && providerHolder != null) {
            providerHolder.provider.repository.bound = enabledUseCases;
            camera = this;
        }
    }

    public void recreateImageCapture(int captureMode) {
        imageCapture.captureMode = captureMode;
    }

    public void bindToLifecycle(LifecycleHost owner) {
        ThreadChecks.checkMainThread();
        lifecycleOwner = owner;
        startCamera(null);
    }

    public boolean hasCamera(FlashMode lens) {
        return lens == FlashMode.ON || lens == FlashMode.OFF;
    }

    // What the selected lens sees now
    public Bitmap currentFrame() {
        Bitmap seen = frame;
        if (seen == null && System.getProperty("camera") != null) {
            seen = BitmapFactory.decodeFile(System.getProperty("camera"));
        }
        if (seen != null) {
            return seen;
        }
        Bitmap placeholder = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        placeholder.eraseColor(mode == FlashMode.ON ? Color.rgb(0x5D, 0x40, 0x37) : Color.rgb(0x37, 0x47, 0x4F));
        return placeholder;
    }

    public void takePicture(File file, Executor executor, CaptureCallbackRelay relay) {
        // With no bound camera, this opens (and so empties) the file and hands a CaptureError to
        // the executor, whereas CameraController.takePicture throws. It also checks neither the
        // main thread nor that image capture is enabled.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (camera == null) {
                throw new IOException("Camera is not bound");
            }
            currentFrame().compress(Bitmap.CompressFormat.JPEG, 85, out);
            executor.execute(new DispatchTask(relay, new SavedOutput(), 23));
        } catch (IOException e) {
            executor.execute(new DispatchTask(relay, new CaptureError(e.getMessage()), 22));
        }
    }
}
