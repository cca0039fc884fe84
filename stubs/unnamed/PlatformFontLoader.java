// Stand-in for Compose's platform font loader: a font resource's typeface.
package unnamed;

import android.content.Context;

public class PlatformFontLoader {
    public final Context context;

    public PlatformFontLoader(Context context) {
        this.context = context;
    }

    public Object load(FontEntry entry) {
        return context.getResources().getFont(entry.resource);
    }
}
