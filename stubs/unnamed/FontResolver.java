// Stand-in for Compose's FontFamilyResolver: its loaders, the fallback and the default typefaces.
package unnamed;

public class FontResolver {
    public final AsyncFontLoader asyncLoader;
    public final PlatformFontLoader platformLoader;
    public final FallbackResolver fallback;
    public final DefaultResolver defaultResolver = new DefaultResolver();

    public FontResolver(AsyncFontLoader asyncLoader, PlatformFontLoader platformLoader, FallbackResolver fallback) {
        this.asyncLoader = asyncLoader;
        this.platformLoader = platformLoader;
        this.fallback = fallback;
    }

    public static class DefaultResolver {
        public final Object typefaces = new Object();
    }
}
