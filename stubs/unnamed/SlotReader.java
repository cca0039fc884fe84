// Stand-in for Compose runtime's SlotReader as the stand-in composer keeps it: groups are numbered in the
// order a pass starts them; the stand-in reads no group ahead, so a group's end is where its children begin.
package unnamed;

public final class SlotReader {
    public int currentGroup;
    public int currentEnd;
    public int parent = -1;

    public void skipGroup() {
        currentGroup = currentEnd;
    }
}
