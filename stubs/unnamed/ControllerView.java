// Stand-in for CameraX's PreviewView: shows what its controller captures.
package unnamed;

import android.content.Context;
import android.view.View;

public class ControllerView extends View {
    public ViewController controller;

    public ControllerView(Context context) {
        super(context);
    }

    public void setController(ViewController controller) {
        this.controller = controller;
    }
}
