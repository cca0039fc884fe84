// Stand-in for a library layout node whose children's sizes come from a supplier.
package unnamed;

public class PathSource {
    public final Object sizeProvider;

    public PathSource(Object sizeProvider) {
        this.sizeProvider = sizeProvider;
    }
}
