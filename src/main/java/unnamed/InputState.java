/*
 * Holds held key codes and input values in volatile fields, so values written on an input thread
 * are visible to the thread that reads them.
 */
package unnamed;

import java.util.Set;

/**
 * What moves the fly camera: held keys (shared with the gamepad handler), stick and touch axes, and the
 * one-shot turn, reset and home requests that each frame reads and clears.
 */
public final class InputState {
    // Held, these speed up walking
    public static final Set BOOST_KEYS = GameControllerHandler.boostKeyCodes;

    /**
     * The caller supplies the set and it is stored as is, so whoever fills it shares it with this
     * state.
     */
    public final Set pressedKeys;
    public volatile float stickForward;
    public volatile float stickStrafe;
    public volatile float touchForward;
    public volatile int turnSteps;
    public volatile boolean resetRequested;
    public volatile boolean homeRequested;

    public InputState(Set pressedKeys) {
        this.pressedKeys = pressedKeys;
    }

    /**
     * Gives 1, -1 or 0; holding both keys cancels to 0, like holding neither.
     */
    public float keyAxis(int positiveKey, int negativeKey) {
        return (pressedKeys.contains(positiveKey) ? 1f : 0f) - (pressedKeys.contains(negativeKey) ? 1f : 0f);
    }
}
