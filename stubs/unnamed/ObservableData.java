// Stand-in for androidx.lifecycle's LiveData as CameraX's observable reads it: its value and observers.
package unnamed;

import java.util.ArrayList;

public class ObservableData {
    public Object value;
    public final ArrayList<Object> observers = new ArrayList<>();

    public Object getCurrentValue() {
        return value;
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
