// Stand-in for a library layout node whose children's sizes come from a supplier.
package unnamed;

public class SizeProviderLayout {
    public final Object sizeProvider;

    public SizeProviderLayout(Object sizeProvider) {
        this.sizeProvider = sizeProvider;
    }
}
