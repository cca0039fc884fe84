/*
 * Receives visibility changes from an ActionProvider and, if a callback holder has been set, marks
 * the holder target's VisibilityController invalidated and refreshes it with true, whatever the
 * new visibility is.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityHandler implements ActionProvider.VisibilityListener {
    public ControllerHolder callbackHolder;
    public final ActionProvider actionProvider;

    public ActionProviderVisibilityHandler(ActionProviderOwner actionProviderOwner, ActionProvider provider) {
        this.actionProvider = provider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        if (callbackHolder != null) {
            VisibilityController controller = ((ControllerOwner) callbackHolder.target).visibilityController;
            controller.invalidated = true;
            controller.refresh(true);
        }
    }
}
