// Stand-in for material3's Slider: a SeekBar over the value range in thumb and track colours, as wide as
// it may be; moving it calls onValueChange with the new value.
package unnamed;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderComponent {
    private static final int STEPS = 1000;

    private SliderComponent() {
    }

    /**
     * interactionSource goes unused, whereas material3 emits press and drag interactions to it.
     */
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange range, SliderColors colors, Object interactionSource, Composer composer, int changed) {
        float start = (Float) range.getStart();
        float end = (Float) range.getEndInclusive();
        SeekBar bar = new SeekBar(composer.getContext());
        // Progress is an int out of 1000, so the reported values snap to a thousandth of the range
        // (0.001 for 0..1), whereas material3's Slider without steps is continuous.
        bar.setMax(STEPS);
        bar.setProgress(Math.round((value - start) / (end - start) * STEPS));
        bar.setEnabled(enabled);
        bar.setThumbTintList(ColorStateList.valueOf(ColorValue.toArgb(enabled ? colors.thumb : colors.disabledThumb)));
        bar.setProgressTintList(ColorStateList.valueOf(ColorValue.toArgb(enabled ? colors.activeTrack : colors.disabledActiveTrack)));
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(ColorValue.toArgb(enabled ? colors.inactiveTrack : colors.disabledInactiveTrack)));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    onValueChange.invoke(start + (end - start) * progress / STEPS);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        composer.emit(UiNode.leaf(bar, (modifier != null ? modifier : BaseModifier.INSTANCE).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth)), null);
    }
}
