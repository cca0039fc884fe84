// Stand-in for Compose's MutableState: a state holder read through getValue.
package unnamed;

public class ContentState {
    public Object value;

    public ContentState(Object value) {
        this.value = value;
    }

    // StateSupplier's content state (another thing under this name): its source and items
    public SourceHandle source;
    public ContentState itemsState;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
