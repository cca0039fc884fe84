// Stand-in for material3's RippleConfiguration: its colour.
package unnamed;

public final class RippleConfiguration {
    public final long value;

    public RippleConfiguration(long value) {
        this.value = value;
    }
}
