// Stand-in for Compose's TextLayoutResultProxy: the text layout it wraps.
package unnamed;

public final class LayoutResultHolder {
    public final TextLayout value;

    public LayoutResultHolder(TextLayout value) {
        this.value = value;
    }
}
