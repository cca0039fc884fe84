// Stand-in for Compose foundation's platform KeyMapping: the command of a key down (arrows, Home/End,
// Ctrl+A, Backspace, Delete), null for others.
package unnamed;

import android.view.KeyEvent;

public class KeyMapping {
    public KeyCommand map(KeyEvent event) {
        if (event.isCtrlPressed() && event.getKeyCode() == KeyEvent.KEYCODE_A) {
            return KeyCommand.SELECT_ALL;
        }
        // Modifiers are ignored here, while Compose maps Shift+arrows to selection and Ctrl+arrows
        // to word moves.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return KeyCommand.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return KeyCommand.RIGHT_CHAR;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return KeyCommand.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return KeyCommand.LINE_END;
            case KeyEvent.KEYCODE_DEL:
                return KeyCommand.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return KeyCommand.DELETE_NEXT_CHAR;
            default:
                return null;
        }
    }
}
