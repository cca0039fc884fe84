package unnamed;

import java.util.Set;

public abstract class EmptySets  {

  /**
   * Returns whatever IntArraySets.create builds, typed as a set of int arrays.
   */
  public static Set<int[]> emptyIntArraySet() {
    return IntArraySets.create();
  }
}
