// Stand-in for CameraX's PreviewView: a plain placeholder where the camera's picture would be.
package unnamed;

import android.content.Context;
import android.view.View;

public class PreviewView extends View {
    public ViewController controller;

    public PreviewView(Context context) {
        super(context);
        setBackgroundColor(0xFF263238);
    }

    public void setController(ViewController controller) {
        // Only stored here; CameraX's PreviewView also shows the controller's camera preview in
        // this view.
        this.controller = controller;
    }
}
