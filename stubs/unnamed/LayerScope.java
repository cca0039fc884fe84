// Stand-in for Compose ui's graphics layer scope: the layer's size, shape and the outline made from it.
package unnamed;

public class LayerScope {
    // Packed width and height
    public long size;
    public OutlineShape shape;
    public Object layoutDirection;
    public Object density;
    public Object outline;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    // Packed pivot fractions
    public long transformOrigin;

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    // What a view takes on from the layer
    public void applyTo(android.view.View view) {
        // transformOrigin is not passed on, so the view scales about its own pivot (its centre by
        // default) rather than the layer's origin.
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        view.setAlpha(alpha);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setElevation(shadowElevation);
    }
}
