// Stand-in for the source a content state reads its current value from.
package unnamed;

public interface SourceHandle {
    Object current();
}
