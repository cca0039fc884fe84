// Stand-in for a SubcomposeLayout slot's state: its id, the content composed into it, and whether it must be composed again.
package unnamed;

import kotlin.jvm.functions.Function2;

public class PlaceableState {
    public Object slotId;
    public Function2 content;
    public boolean needsRemeasure;
    public int compositions;
}
