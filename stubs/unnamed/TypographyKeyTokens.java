// Stand-in for material3's typography tokens.
package unnamed;

public enum TypographyKeyTokens {
    LabelLarge
}
