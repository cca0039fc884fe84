/*
 * Creates Filament image-based-lighting prefilter stages on demand. Each invoke builds a new stage
 * from the holder's prefilter context, fetched through getValue on every call. Kind 0 gives an
 * equirectangular-to-cubemap converter, and any other kind gives a specular filter.
 */
package unnamed;

import com.google.android.filament.utils.IBLPrefilterContext;

import kotlin.jvm.functions.Function0;

public final class IblPrefilterFactory implements Function0 {
    public final int kind;
    public final IblPrefilterHolder holder;

    public IblPrefilterFactory(IblPrefilterHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        IblPrefilterHolder holder = this.holder;
        switch (kind) {
            case 0:
                return new IBLPrefilterContext.EquirectangularToCubemap(
                        (IBLPrefilterContext) holder.prefilterContext.getValue());
            default:
                return new IBLPrefilterContext.SpecularFilter(
                        (IBLPrefilterContext) holder.prefilterContext.getValue());
        }
    }
}
