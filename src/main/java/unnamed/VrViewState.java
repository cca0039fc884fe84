package unnamed;

import dev.romainguy.kotlin.math.Float3;

/** The VR viewer's camera: where it stands, and whether it moved since the last frame. */
public final class VrViewState {
    public Float3 cameraPosition = new Float3();
    public boolean dirty;
}
