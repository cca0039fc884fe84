// Stand-in for SceneView's scale gesture detector (generated name), a platform ScaleGestureDetector.
package unnamed;

import android.content.Context;
import android.view.ScaleGestureDetector;

public class ph3 extends ScaleGestureDetector {
    public ph3(Context context, OnScaleGestureListener listener) {
        super(context, listener);
    }
}
