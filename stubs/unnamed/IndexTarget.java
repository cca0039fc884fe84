// Stand-in for a library target that is moved to an index (a pager or list scrolled to an item).
package unnamed;

public class IndexTarget {
    public int index;
}
