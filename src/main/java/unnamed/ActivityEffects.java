/*
 * Registers through Effects.disposableEffect, keyed by the activity, the effect that
 * LambdaDispatch kind 8 builds for it.
 */
package unnamed;

import android.app.Activity;

/** The viewer's hold on its activity: immersive landscape while it is shown, restored when it leaves. */
public final class ActivityEffects {
    private ActivityEffects() {
    }

    public static void apply(Activity activity, Composer composer, int changed) {
        Effects.disposableEffect(activity, new LambdaDispatch(8, activity), composer);
    }
}
