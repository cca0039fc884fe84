// Stand-in for Compose's LayoutModifierNodeWithPassThroughIntrinsics: a layout modifier node (its
// reset when the node is reused).
package unnamed;

public abstract class ModifierNodeBase extends Node implements MeasureHandler {
    public ModifierNodeBase(int kindFlags) {
        this.kindFlags = kindFlags;
    }

    public void onReset() {
    }
}
