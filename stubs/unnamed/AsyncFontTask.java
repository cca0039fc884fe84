// Stand-in for Compose's async typeface task: loads the fonts in turn and hands the result on.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class AsyncFontTask {
    public final List fonts;
    public Object current;
    public final TypefaceRequest request;
    public final FontCache cache;
    public final Function1 onLoaded;
    public final PlatformFontLoader loader;

    public AsyncFontTask(List fonts, Object current, TypefaceRequest request, FontCache cache, Function1 onLoaded,
            PlatformFontLoader loader) {
        this.fonts = fonts;
        this.current = current;
        this.request = request;
        this.cache = cache;
        this.onLoaded = onLoaded;
        this.loader = loader;
    }
}
