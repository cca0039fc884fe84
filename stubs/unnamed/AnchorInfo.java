// Stand-in for Compose foundation's Selection.AnchorInfo: text direction, offset and selectable id.
package unnamed;

public final class AnchorInfo {
    public final LayoutDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(LayoutDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
