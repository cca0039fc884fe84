// Stand-in for the holder of a link's merged style.
package unnamed;

public class MergedRef {
    public Object value;
}
