// Stand-in for an infinite transition's animated float: its state holds the value at the time it is read
// (a tween looping from the initial to the target value, restarting or reversing).
package unnamed;

import android.os.SystemClock;

public final class LoopAnimation {
    public final ContentState state;

    public LoopAnimation(LoopTransition transition, float from, float to, AnimationSpecs spec) {
        state = new ContentState(from) {
            @Override
            public Object getValue() {
                int duration = Math.max(1, spec.durationMillis);
                long elapsed = SystemClock.uptimeMillis() - transition.startMillis;
                float fraction = (elapsed % duration) / (float) duration;
                if (spec.repeatMode == RepeatMode.Reverse && (elapsed / duration) % 2 == 1) {
                    fraction = 1 - fraction;
                }
                // Plain linear blend, unlike Compose's tween, whose easing defaults to
                // FastOutSlowIn.
                return from + (to - from) * fraction;
            }
        };
    }
}
