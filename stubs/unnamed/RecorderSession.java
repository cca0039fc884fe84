// Stand-in for Compose foundation's clickable node as focus changes reach it: the key presses in progress
// (by key code), the interaction source they went to (null until one is set), its coroutine scope, and
// whether it has focus.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class RecorderSession {
    public final SlotMap tasks = new SlotMap();
    public MutableInteractionSource job;
    public boolean focused;
    private final CoroutineScope scope;

    public RecorderSession(CoroutineScope scope, MutableInteractionSource job) {
        this.scope = scope;
        this.job = job;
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
