// Stand-in for a Compose set of colours.
package unnamed;

public class ColorsSpec {
}
