// Stand-in for CameraX's LiveDataObservable: the LiveData it wraps.
package unnamed;

public class LiveDataObservable {
    public final Object liveData = new ObservableData();
}
