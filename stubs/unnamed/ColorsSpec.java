// Stand-in for a Compose set of colours: the container's and its content's.
package unnamed;

public class ColorsSpec {
    public final long containerColor;
    public final long contentColor;

    public ColorsSpec(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
