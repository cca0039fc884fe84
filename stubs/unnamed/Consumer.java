// Stand-in for androidx.core's Consumer: takes one value.
package unnamed;

public interface Consumer {
    void accept(Object value);
}
