/*
 * Supplies a colour on demand, so the value is worked out each time getValue runs rather than
 * captured once. For a ripple node it tries the node's provider first, then a RippleConfiguration
 * from the composition locals, then the content colour. Every other kind returns a fixed colour's
 * stored value.
 */
package unnamed;

/**
 * Resolves a colour from source, whose expected type depends on kind: kind 0 expects a RippleNode,
 * any other kind a FixedColor.
 */
public final class ColorResolver implements ColorProducer {
    public final int kind;
    public final Object source;

    public ColorResolver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long getValue() {
        switch (this.kind) {
            case 0:
                RippleNode node = (RippleNode) this.source;
                long value = node.provider.getValue();
                // 16 marks an unspecified value; fall back to the values read from the node's locals
                if (value == ColorValue.unspecified) {
                    // Only a configuration that is present and carries a specified value of its
                    // own ends the chain early.
                    RippleConfiguration override = (RippleConfiguration) LocalLookup.currentValueOf(node, LocalRippleConfiguration.LOCAL);
                    if (override != null) {
                        value = override.value;
                        if (value != ColorValue.unspecified) {
                            return value;
                        }
                    }
                    // Reached when the override is absent or also 16; the default local is cast
                    // and read with no null check.
                    value = ((ColorValue) LocalLookup.currentValueOf(node, LocalContentColor.LOCAL)).value;
                }
                return value;
            default:
                // Any kind other than 0, such as 1 or 7, takes this branch, so its source must be
                // a FixedColor or the cast throws ClassCastException.
                FixedColor fixedColor = (FixedColor) this.source;
                return fixedColor.value;
        }
    }
}
