// Stand-in for Compose's Animatable as read on each frame: its current value.
package unnamed;

public class AnimatedValue {
    private Object value;

    public AnimatedValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
