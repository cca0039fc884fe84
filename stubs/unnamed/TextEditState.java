// Stand-in for Compose's EditProcessor: the value being edited.
package unnamed;

public class TextEditState {
    public FieldValue value;

    public TextEditState(FieldValue value) {
        this.value = value;
    }
}
