// Stand-in for Compose's MutableState: a state holder read through getValue.
package unnamed;

public class ContentState {
    public Object value;

    public ContentState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
