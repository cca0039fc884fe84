/*
 * Sits between a window and its original callback. It takes gamepad and movement keys and joystick
 * motion for the fly camera and passes every other event on unchanged. register wires it up: it
 * records the window and its old callback on the handler, installs this wrapper, and subscribes
 * the handler to input-device changes. Held keys are tracked in the handler's pressedKeys set, so
 * each press acts once. Each joystick event overwrites the handler's stick values and the input's
 * strafe and forward.
 */
package unnamed;

import android.content.Context;
import android.hardware.input.InputManager;
import android.view.ActionMode;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * The window callback a GameControllerHandler installs: gamepad and movement keys and joystick motion
 * go into the handler and the fly camera's input, everything else to the window's own callback.
 */
public final class ControllerWindowCallback implements Window.Callback {
    /**
     * Owns the pressed-key set and the four stick axes. register also stores this wrapper and the
     * window's old callback on it.
     */
    public final GameControllerHandler handler;
    /**
     * The callback the window had before register. Every event this class does not consume is
     * handed to it, and its result is returned.
     */
    public final Window.Callback original;
    /**
     * Receives the turn steps, the reset and home requests, and the left stick's strafe and
     * forward values.
     */
    public final InputState input;

    public ControllerWindowCallback(GameControllerHandler handler, Window.Callback original, InputState input) {
        this.handler = handler;
        this.original = original;
        this.input = input;
    }

    /**
     * Call once per window before events arrive. A second call would capture the current wrapper
     * as the original, because getCallback would then return it.
     */
    public static void register(GameControllerHandler handler, Window window, InputState input) {
        handler.window = window;
        handler.originalCallback = window.getCallback();
        handler.windowCallback = new ControllerWindowCallback(handler, handler.originalCallback, input);
        window.setCallback(handler.windowCallback);
        // The handler itself is the device listener. Passing null as the Handler means its
        // callbacks run on the calling thread's looper.
        handler.inputManager = (InputManager) window.getContext().getSystemService(Context.INPUT_SERVICE);
        handler.inputManager.registerInputDeviceListener(handler, null);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        // A key in neither set, such as a letter typed into a text field, goes to the original
        // callback, and that callback's answer is returned.
        if (!GameControllerHandler.modifierKeyCodes.contains(code) && !GameControllerHandler.gameButtonKeyCodes.contains(code)) {
            return original.dispatchKeyEvent(event);
        }
        // An up event removes the code. A down event acts only when add reports the code as new,
        // so auto-repeat while a key is held, for example holding E, adds one turn step rather
        // than many.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            handler.pressedKeys.remove(code);
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && handler.pressedKeys.add(code)) {
            // Q and E (D-pad left and right) turn by a step, R (A) looks ahead again, Backspace (B) goes home
            if (code == KeyEvent.KEYCODE_Q || code == KeyEvent.KEYCODE_DPAD_LEFT) {
                // turnSteps counts net presses, with left negative and right positive. Two left
                // presses and one right leave it at -1.
                input.turnSteps--;
            } else if (code == KeyEvent.KEYCODE_E || code == KeyEvent.KEYCODE_DPAD_RIGHT) {
                input.turnSteps++;
            } else if (code == KeyEvent.KEYCODE_R || code == KeyEvent.KEYCODE_BUTTON_A) {
                // This and the home branch only raise flags; nothing here clears them.
                input.resetRequested = true;
            } else if (code == KeyEvent.KEYCODE_DEL || code == KeyEvent.KEYCODE_BUTTON_B) {
                input.homeRequested = true;
            }
        }
        // Returns true even for modifier keys that change nothing here and for other actions, so
        // the original callback never sees any code in these sets.
        return true;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Only events whose source has every joystick bit set are taken; mouse or touchpad motion
        // goes to the original callback.
        if ((event.getSource() & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK) {
            return original.dispatchGenericMotionEvent(event);
        }
        // All four axes are read through getCenteredAxis, but only the left stick reaches input
        // here. Z and RZ are kept on the handler as the right stick.
        handler.leftStickX = GameControllerHandler.getCenteredAxis(event, MotionEvent.AXIS_X);
        handler.leftStickY = GameControllerHandler.getCenteredAxis(event, MotionEvent.AXIS_Y);
        handler.rightStickX = GameControllerHandler.getCenteredAxis(event, MotionEvent.AXIS_Z);
        handler.rightStickY = GameControllerHandler.getCenteredAxis(event, MotionEvent.AXIS_RZ);
        // Each event replaces these values rather than adding to them, so the latest joystick
        // event alone decides strafe and forward.
        input.stickStrafe = handler.leftStickX;
        input.stickForward = handler.leftStickY;
        return true;
    }

    /**
     * This method and every one below pass straight through to the original callback with the same
     * arguments and return its result.
     */
    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return original.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return original.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return original.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return original.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return original.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return original.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return original.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return original.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return original.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        original.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onContentChanged() {
        original.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        original.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
        original.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        original.onDetachedFromWindow();
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        original.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return original.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent event) {
        return original.onSearchRequested(event);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return original.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return original.onWindowStartingActionMode(callback, type);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        original.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        original.onActionModeFinished(mode);
    }
}
