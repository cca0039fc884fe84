// Stand-in for Compose's Image and Coil's AsyncImage: an ImageView; an async image shows its error
// content until the picture has come from its URL, then the picture.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function4;

public final class ImageKt {
    static final ConcurrentHashMap<String, Object> loaded = new ConcurrentHashMap<>();
    static final ExecutorService loader = Executors.newSingleThreadExecutor();
    static final Object FAILED = new Object();

    private ImageKt() {
    }

    /**
     * Ignores alignment and alpha, which Compose's Image uses to place and fade the painting.
     */
    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ImageView.ScaleType contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageView view = new ImageView(composer.getContext());
        view.setImageResource(painter.resource);
        view.setScaleType(contentScale != null ? contentScale : ImageView.ScaleType.FIT_CENTER);
        view.setContentDescription(contentDescription);
        composer.emit(UiNode.leaf(view, modifier), null);
    }

    public static void Image(BitmapImage bitmap, String contentDescription, Modifier modifier, ImageView.ScaleType contentScale,
            Composer composer) {
        ImageView view = new ImageView(composer.getContext());
        view.setImageBitmap(bitmap.bitmap);
        view.setScaleType(contentScale);
        view.setContentDescription(contentDescription);
        composer.emit(UiNode.leaf(view, modifier), null);
    }

    public static void asyncImage(String url, Modifier modifier, String contentDescription, Function4 error, Composer composer,
            int changed, int defaults) {
        Object image = loaded.get(url);
        if (image instanceof Bitmap) {
            ImageView view = new ImageView(composer.getContext());
            view.setImageBitmap((Bitmap) image);
            // Crops to fill; Coil's AsyncImage fits by default (ContentScale.Fit).
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setContentDescription(contentDescription);
            composer.emit(UiNode.leaf(view, modifier), null);
            return;
        }
        if (image == null) {
            // A pending or failed URL is never fetched again, and its error content shows
            // meanwhile; Coil shows error content only once a load fails.
            loaded.put(url, FAILED);
            loader.execute(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap != null) {
                            loaded.put(url, bitmap);
                            composer.handler.post(composer::invalidate);
                        }
                    }
                } catch (Exception e) {
                    // The error content stays
                }
            });
        }
        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.center), modifier), () -> error.invoke(ComposeScope.INSTANCE, null, composer, 6));
    }
}
