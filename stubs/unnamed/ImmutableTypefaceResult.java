// Stand-in for Compose's immutable TypefaceResult: a the typeface.
package unnamed;

public final class ImmutableTypefaceResult implements TypefaceResult {
    public final Object a;

    public ImmutableTypefaceResult(Object a) {
        this.a = a;
    }

    @Override
    public Object value() {
        return a;
    }
}
