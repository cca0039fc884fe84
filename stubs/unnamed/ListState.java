// Stand-in for a state holding a list of Compose nodes.
package unnamed;

public class ListState extends ContentState {
    public ListState(Object value) {
        super(value);
    }
}
