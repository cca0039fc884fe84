// Stand-in for Compose's KeyboardOptions (capitalization and the defaults mask as given).
package unnamed;

public final class KeyboardSpec {
    public final int capitalization;
    public final int mask;

    public KeyboardSpec(int capitalization, int mask) {
        this.capitalization = capitalization;
        this.mask = mask;
    }
}
