// Stand-in for an entry of Compose's typeface cache: the typeface, or null for a font that failed.
package unnamed;

public final class FontCacheEntry {
    public final Object result;

    public FontCacheEntry(Object result) {
        this.result = result;
    }
}
