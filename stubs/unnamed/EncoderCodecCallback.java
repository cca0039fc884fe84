// Stand-in for CameraX's encoder MediaCodec callback: its encoder, and whether the codec was reset.
package unnamed;

public class EncoderCodecCallback {
    public final VideoEncoder encoder;
    public boolean isReset;

    public EncoderCodecCallback(VideoEncoder encoder) {
        this.encoder = encoder;
    }
}
