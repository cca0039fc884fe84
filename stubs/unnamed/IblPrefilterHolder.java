// Stand-in for SceneView's IBLPrefilter: one prefilter context of an engine, made on first use, and
// the two filters built on it the same way.
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.utils.IBLPrefilterContext;

import kotlin.Lazy;
import kotlin.LazyKt;

public class IblPrefilterHolder {
    public final Lazy prefilterContext;
    public final Lazy equirectangularToCubemap = LazyKt.lazy(new IblPrefilterFactory(this, 0));
    public final Lazy specularFilter = LazyKt.lazy(new IblPrefilterFactory(this, 1));

    public IblPrefilterHolder(Engine engine) {
        prefilterContext = LazyKt.lazy(() -> new IBLPrefilterContext(engine));
    }
}
