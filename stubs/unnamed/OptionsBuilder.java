// Stand-in for navigation's NavOptions.Builder animation settings.
package unnamed;

public final class OptionsBuilder {
    public int enterAnim = -1;
    public int exitAnim = -1;
}
