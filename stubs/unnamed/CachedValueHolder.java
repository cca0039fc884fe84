// Stand-in for a holder of a value computed earlier.
package unnamed;

public class CachedValueHolder {
    public Object value;
}
