// Stand-in for SceneView's scale gesture detector, a platform ScaleGestureDetector.
package unnamed;

import android.content.Context;
import android.view.ScaleGestureDetector;

public class SceneScaleGestureDetector extends ScaleGestureDetector {
    public SceneScaleGestureDetector(Context context, OnScaleGestureListener listener) {
        super(context, listener);
    }
}
