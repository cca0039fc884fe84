// Stand-in for appcompat's menu item as its visibility listener sees it: the menu it belongs to.
package unnamed;

public class ControllerOwner {
    public final VisibilityController visibilityController;

    public ControllerOwner(VisibilityController visibilityController) {
        this.visibilityController = visibilityController;
    }
}
