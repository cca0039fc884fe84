// Stand-in for a library-internal value shared through a static holder, made by its factory.
package unnamed;

public final class StaticValue {
    public final ValueFactory factory;

    public StaticValue(ValueFactory factory) {
        this.factory = factory;
    }
}
