// Stand-in for CameraX's CaptureConfig: the surfaces, options and template of one capture request.
package unnamed;

import java.util.List;

public final class CaptureSettings {
    public static final OptionKey FPS_RANGE_KEY = new OptionKey("camerax.core.captureConfig.targetFrameRate", null);
    public static final OptionKey JPEG_ORIENTATION_KEY = new OptionKey("camerax.core.captureConfig.rotation", null);
    public static final OptionKey JPEG_QUALITY_KEY = new OptionKey("camerax.core.captureConfig.jpegQuality", null);

    public final List<PendingSurface> surfaces;
    public final CaptureConfigOptions options;
    public final int templateType;
    public final CameraResult cameraCaptureResult;
    public final Object tag;
    private final int previewStabilizationMode;
    private final int videoStabilizationMode;

    public CaptureSettings(List<PendingSurface> surfaces, CaptureConfigOptions options, int templateType,
            CameraResult cameraCaptureResult, Object tag, int previewStabilizationMode, int videoStabilizationMode) {
        this.surfaces = surfaces;
        this.options = options;
        this.templateType = templateType;
        this.cameraCaptureResult = cameraCaptureResult;
        this.tag = tag;
        this.previewStabilizationMode = previewStabilizationMode;
        this.videoStabilizationMode = videoStabilizationMode;
    }

    public int getPreviewStabilizationMode() {
        return previewStabilizationMode;
    }

    public int getVideoStabilizationMode() {
        return videoStabilizationMode;
    }
}
