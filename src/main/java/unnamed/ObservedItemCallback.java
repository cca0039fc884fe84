/*
 * Callback notified when an observed item is added or removed.
 */
package unnamed;

public interface ObservedItemCallback {
    void onAdded(ObservedItem item);

    void onRemoved(ObservedItem item);
}
