// Stand-in for AppAuth's URI helper: appends a query parameter when its value is set.
package unnamed;

import android.net.Uri;

public final class UriParams {
    public static void add(Uri.Builder builder, String name, Object value) {
        if (value != null) builder.appendQueryParameter(name, value.toString());
    }
}
