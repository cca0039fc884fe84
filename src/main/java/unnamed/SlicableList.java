/*
 * Random-access list that can produce a slice starting at a given index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SlicableList<T> extends List<T>, RandomAccess {

    SlicableList<T> slice(int startIndex);
}
