// Stand-in for Compose runtime's RememberObserverHolder: a remembered value in a slot.
package unnamed;

public final class RememberedHolder {
    public final Object value;

    public RememberedHolder(Object value) {
        this.value = value;
    }
}
