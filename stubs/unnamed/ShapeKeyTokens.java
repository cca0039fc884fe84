// Stand-in for material3's shape tokens.
package unnamed;

public enum ShapeKeyTokens {
    CornerLarge
}
