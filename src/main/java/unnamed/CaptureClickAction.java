/*
 * The shutter action. It picks a fresh file in the cache, marks the capture as running, and asks
 * the camera controller to save the picture there. Results are relayed through the executor to
 * BrowserConnection, which holds the capturing and photoFile states.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shutter: takes a photo into the app's capture folder; the callback shows it when it is saved, or
 * ends the capture on an error.
 */
public final class CaptureClickAction implements Function0 {
    public final Context context;
    public final LifecycleCameraSession controller;
    public final Executor executor;
    public final ContentState capturing;
    public final ContentState error;
    public final ContentState photoFile;

    public CaptureClickAction(Context context, LifecycleCameraSession controller, Executor executor, ContentState capturing,
            ContentState error, ContentState photoFile) {
        this.context = context;
        this.controller = controller;
        this.executor = executor;
        this.capturing = capturing;
        this.error = error;
        this.photoFile = photoFile;
    }

    @Override
    public Object invoke() {
        // Files go into the remote-capture folder under the cache dir. mkdirs leaves an existing
        // folder as it is.
        File folder = new File(context.getCacheDir(), "remote-capture");
        folder.mkdirs();
        // The name carries the current time in milliseconds; for example, time 1000 gives
        // capture-1000.jpg.
        File file = new File(folder, "capture-" + System.currentTimeMillis() + ".jpg");
        // Capturing turns on and any earlier error clears before takePicture is called, so the
        // screen reflects the new attempt at once.
        capturing.setValue(Boolean.TRUE);
        error.setValue(null);
        controller.takePicture(file, executor, new CaptureCallbackRelay(executor, new BrowserConnection(capturing, photoFile, file)));
        return Unit.INSTANCE;
    }
}
