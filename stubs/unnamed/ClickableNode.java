// Stand-in for Compose foundation's clickable node as focus changes reach it: the key presses in progress
// (by key code), the interaction source they went to (null until one is set), its coroutine scope, and
// whether it has focus.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class ClickableNode {
    public final SlotMap keyPresses = new SlotMap();
    public MutableInteractionSource interactionSource;
    public boolean focused;
    private final CoroutineScope scope;

    public ClickableNode(CoroutineScope scope, MutableInteractionSource interactionSource) {
        this.scope = scope;
        this.interactionSource = interactionSource;
    }

    public CoroutineScope scope() {
        return scope;
    }

    public void onEnabled() {
        focused = true;
    }

    public void onDisabled() {
        focused = false;
    }
}
