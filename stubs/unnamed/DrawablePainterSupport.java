// Stand-in for accompanist's drawable painter helpers: a drawable's intrinsic size (packed float width and
// height, unspecified when it has none) and the main-thread handler.
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DrawablePainterSupport {
    public static final Lazy mainHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    public static long intrinsicSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            return 0x7fc000007fc00000L;
        }
        return OffsetUtil.offset(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
