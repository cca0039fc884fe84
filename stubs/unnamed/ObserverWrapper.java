// Stand-in for CameraX's observer wrapper: active while observing, handing data to its observer.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class ObserverWrapper {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Observer observer;

    public ObserverWrapper(Observer observer) {
        this.observer = observer;
    }

    public interface Observer {
        void onNewData(Object value);
    }
}
