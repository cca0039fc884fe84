// Stand-in for the value (or error) CameraX's LiveDataObservable holds.
package unnamed;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
