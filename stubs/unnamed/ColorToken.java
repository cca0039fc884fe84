// Stand-in for material3's ColorSchemeKeyTokens: which colour of the scheme a token names.
package unnamed;

public final class ColorToken {
    public final String name;

    public ColorToken(String name) {
        this.name = name;
    }
}
