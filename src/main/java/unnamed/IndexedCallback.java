/*
 * Holds a start, an end and a one-argument callback, stored unchecked in final fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedCallback {
  public final int start;
  public final int end;
  public final Function1 callback;
  public IndexedCallback(int s, int e, Function1 cb) {
    this.start = s;
    this.end = e;
    this.callback = cb;
  }
}
