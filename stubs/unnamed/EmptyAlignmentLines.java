// Stand-in for the empty map of alignment lines a layout reports.
package unnamed;

public final class EmptyAlignmentLines {
    public static final EmptyAlignmentLines INSTANCE = new EmptyAlignmentLines();

    private EmptyAlignmentLines() {
    }
}
