// Stand-in for material3's FilledCardTokens.
package unnamed;

public final class CardTokens {
    public static final ColorToken container = new ColorToken("surfaceContainerHighest");
    public static final ColorToken disabledContainer = new ColorToken("surfaceVariant");
    public static final float disabledContainerAlpha = 0.38f;

    private CardTokens() {
    }
}
