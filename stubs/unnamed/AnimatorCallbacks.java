// Stand-in for androidx.core's view animation listener, as appcompat's action bar animations call it
// (release: the animation starts, finish: it ends, hold: it is cancelled).
package unnamed;

public interface AnimatorCallbacks {
    void finish();

    void hold();

    void release();
}
