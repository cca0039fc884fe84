package unnamed;

import com.google.android.filament.LightManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builds a design's light (kind 7): its colour, intensity and falloff range. */
public final class LightLambda implements Function1 {
    public final int kind;
    public final LightSettings light;

    public LightLambda(int kind, LightSettings light) {
        this.kind = kind;
        this.light = light;
    }

    @Override
    public Object invoke(Object builder) {
        ((LightManager.Builder) builder).color(light.color.getX(), light.color.getY(), light.color.getZ()).intensityCandela(light.intensity)
                .falloff(light.range);
        return Unit.INSTANCE;
    }
}
