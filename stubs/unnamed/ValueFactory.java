// Stand-in for a library-internal merged factory; kind picks what it builds.
package unnamed;

public final class ValueFactory {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }
}
