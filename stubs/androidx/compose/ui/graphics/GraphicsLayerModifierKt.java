// Stand-in for Compose ui's graphicsLayer modifier (GraphicsLayerModifierKt): the block sets the layer's
// properties, which the node's view takes on.
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;
import unnamed.LayerScope;
import unnamed.Modifier;
import unnamed.ViewStyle;

public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                LayerScope layer = new LayerScope();
                layer.density = style.context.getResources().getDisplayMetrics().density;
                block.invoke(layer);
                style.layer = layer;
            }
        });
    }
}
