// Stand-in for Compose's async font loader: its cache and the scope it loads in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class AsyncFontLoader {
    public final FontCache cache;
    public final CoroutineScope scope;

    public AsyncFontLoader(FontCache cache, CoroutineScope scope) {
        this.cache = cache;
        this.scope = scope;
    }
}
