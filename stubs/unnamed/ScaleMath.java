// Stand-in for material3's predictive-back scale of a sheet: the layer shrinks by up to a tenth.
package unnamed;

public final class ScaleMath {
    private ScaleMath() {
    }

    public static float scaleX(LayerScope layer, float progress) {
        return 1f - 0.1f * progress;
    }

    public static float scaleY(LayerScope layer, float progress) {
        return 1f - 0.1f * progress;
    }
}
