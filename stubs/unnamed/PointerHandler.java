// Stand-in for Compose ui's ModifierLocalConsumer: an element told when the locals it read change.
package unnamed;

public interface PointerHandler {
    void onLocalsChanged();
}
