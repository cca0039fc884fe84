/*
 * Draws the welcome art: a full-size canvas with a 32-segment sine wave in the theme's primary
 * color, followed by the brand logo at size 96, animated when animate is set.
 */
package unnamed;

import android.graphics.Paint;

/** The tour's welcome art: a wave across the stage, its height following the wave value. */
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WaveArtContentLambda implements Function3 {
    public final float wave;
    public final boolean animate;

    public WaveArtContentLambda(float wave, boolean animate) {
        this.wave = wave;
        this.animate = animate;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The color is read from the theme during composition and captured by the draw lambda.
        long primary = ((ColorPalette) composer.consume(ThemeLocals.colors)).primary;
        ComposeCanvas.Canvas(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, (Function1) drawScope -> {
            DrawSurface surface = (DrawSurface) drawScope;
            // The width is read from the upper 32 bits of size and the height from the lower 32.
            float width = surface.size >>> 32;
            float height = (int) surface.size;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(height / 40);
            paint.setColor(ColorValue.toArgb(primary));
            float previousY = height / 2;
            for (int x = 1; x <= 32; x++) {
                // One full sine period spans the width around half the height. With height 400 and
                // wave 1, point x = 8 lands at y ≈ 200 + 66.7, below the middle since canvas y
                // grows downward. A wave of 0 gives a flat line.
                float y = height / 2 + (float) Math.sin(x / 32.0 * 2 * Math.PI) * wave * height / 6;
                surface.canvas.drawLine(width * (x - 1) / 32, previousY, width * x / 32, y, paint);
                previousY = y;
            }
            return Unit.INSTANCE;
        }, composer, 0);
        LogoKt.BrandLogo(96f, null, animate, composer, 6, 2);
        return Unit.INSTANCE;
    }
}
