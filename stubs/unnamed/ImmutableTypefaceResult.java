// Stand-in for Compose's immutable TypefaceResult: value the typeface.
package unnamed;

public final class ImmutableTypefaceResult implements TypefaceResult {
    public final Object value;

    public ImmutableTypefaceResult(Object value) {
        this.value = value;
    }

    @Override
    public Object value() {
        return value;
    }
}
