// Stand-in for CameraX's EncoderCallback.
package unnamed;

import android.media.MediaFormat;

/**
 * Declares only two of the callbacks that CameraX's EncoderCallback has.
 */
public interface EncoderCallback {
    void onEncodeError(EncodeFailure failure);

    void onOutputConfigUpdate(MediaFormat format);
}
