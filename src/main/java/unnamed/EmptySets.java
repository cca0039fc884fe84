package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class EmptySets  {

  /**
   * Returns whatever SetsKt.emptySet builds, typed as a set of int arrays.
   */
  public static Set<int[]> emptyIntArraySet() {
    return SetsKt.emptySet();
  }
}
