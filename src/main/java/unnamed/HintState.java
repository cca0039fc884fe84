/*
 * Value holder for the AR hint's message, optional icon and spinner flag, with equality that tells
 * a changed hint from an identical one.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Objects;

/** What the AR scene's hint says: its message, an icon or a spinner. */
public final class HintState {
    public final String message;
    public final ImageVector icon;
    public final Boolean showSpinner;

    public HintState(String message, ImageVector icon, Boolean showSpinner) {
        this.message = message;
        this.icon = icon;
        this.showSpinner = showSpinner;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HintState)) {
            return false;
        }
        HintState hint = (HintState) other;
        // Icons compare by reference, so two distinct ImageVector objects give unequal states even
        // if they look alike; messages and spinner flags compare by value.
        return message.equals(hint.message) && icon == hint.icon && showSpinner.equals(hint.showSpinner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, icon, showSpinner);
    }
}
