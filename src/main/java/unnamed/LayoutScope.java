/*
 * Interface that exposes a draw context, a size as a long, and a layout direction.
 */
package unnamed;

public interface LayoutScope {

    public abstract DrawContext getDrawContext();
    public abstract long getSize();
    public abstract LayoutDirection getLayoutDirection();

}
