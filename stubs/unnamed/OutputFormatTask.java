// Stand-in for CameraX's task that hands a new output format to the encoder callback.
package unnamed;

import android.media.MediaFormat;

public final class OutputFormatTask implements Runnable {
    public final EncoderCallback callback;
    public final MediaFormat format;

    public OutputFormatTask(EncoderCallback callback, MediaFormat format) {
        this.callback = callback;
        this.format = format;
    }

    @Override
    public void run() {
        callback.onOutputConfigUpdate(format);
    }
}
