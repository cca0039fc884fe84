// Stand-in for Compose's Canvas: a view that hands its canvas and size to the draw block.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ComposeCanvas {
    private ComposeCanvas() {
    }

    public static void Canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        View view = new View(composer.getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                onDraw.invoke(new DrawSurface(canvas, ((long) getWidth() << 32) | getHeight()));
            }
        };
        composer.emit(UiNode.leaf(view, modifier), null);
    }
}
