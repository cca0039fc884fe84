// Stand-in for appcompat's holder of a menu item's visibility listener target.
package unnamed;

public class ControllerHolder {
    public Object target;
}
