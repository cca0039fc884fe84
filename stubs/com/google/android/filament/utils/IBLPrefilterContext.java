// Stand-in for filament-utils' IBLPrefilterContext and its two filters (nothing is rendered here).
package com.google.android.filament.utils;

import com.google.android.filament.Engine;

public class IBLPrefilterContext {
    /**
     * The engine is ignored here, while filament-utils sets up its prefilter resources on it.
     */
    public IBLPrefilterContext(Engine engine) {
    }

    public static class EquirectangularToCubemap {
        public final IBLPrefilterContext context;

        public EquirectangularToCubemap(IBLPrefilterContext context) {
            this.context = context;
        }
    }

    public static class SpecularFilter {
        public final IBLPrefilterContext context;

        public SpecularFilter(IBLPrefilterContext context) {
            this.context = context;
        }
    }
}
