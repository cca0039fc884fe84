/*
 * Starts the orientation source and routes the window's gamepad and key input into the viewer
 * state while the activity is resumed, and stops both when it pauses. invoke registers this object
 * with both the screen lifecycle and the activity's lifecycle callbacks, starts at once, and
 * returns a DisposeAction that unregisters and stops. The running flag is shared by the resume and
 * pause paths, so each start and each stop happens once however many callbacks arrive.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * The viewer's lifecycle hookup: while the screen is shown and its activity resumed, the orientation
 * source runs and the gamepad and keyboard feed the fly camera.
 */
public final class LifecycleEffect implements Function1, Application.ActivityLifecycleCallbacks {
    public final LifecycleHandle lifecycle;
    public final OrientationSource source;
    public final ViewerSession session;
    public final Activity activity;
    public final VrViewState controller;
    /**
     * True between a start and its matching stop, so a second resume cannot start the source twice
     * and a pause cannot stop a stopped source.
     */
    private boolean running;

    public LifecycleEffect(LifecycleHandle lifecycle, OrientationSource source, ViewerSession session, Activity activity,
            VrViewState controller) {
        this.lifecycle = lifecycle;
        this.source = source;
        this.session = session;
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope) {
        lifecycle.addObserver(this);
        activity.registerActivityLifecycleCallbacks(this);
        // Started here directly because an activity that is already resumed sends no further
        // onActivityResumed.
        onActivityResumed(activity);
        return (DisposeAction) () -> {
            activity.unregisterActivityLifecycleCallbacks(this);
            lifecycle.removeObserver(this);
            // Stopping after unregistering means no later callback can restart the source once the
            // effect is gone; if it is already paused, this call does nothing.
            onActivityPaused(activity);
        };
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!running) {
            running = true;
            source.start();
            ControllerWindowCallback.register(session.gamepad, activity.getWindow(), controller.input);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (running) {
            running = false;
            source.stop();
            session.gamepad.unregister();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
