package unnamed;

/**
 * attach and detach take distinct parameter types: TextureSource and TextureTarget.
 */
public interface AttachableSurface {
    void attach(TextureSource surfaceTexture);

    void detach(TextureTarget surfaceTexture);

    void release();
}
