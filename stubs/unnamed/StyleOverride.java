// Stand-in for material3's RippleConfiguration: its colour.
package unnamed;

public final class StyleOverride {
    public final long value;

    public StyleOverride(long value) {
        this.value = value;
    }
}
