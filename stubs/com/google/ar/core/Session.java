// Stand-in for ARCore's Session on a simulated device: a camera held still 1.4 m above a floor,
// tilted 45 degrees down, that finds the floor as one horizontal plane after PLANE_FOUND_AFTER updates.
// Without the camera permission an update finds the camera closed.
package com.google.ar.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.SessionPausedException;
import com.google.ar.core.exceptions.UnsupportedConfigurationException;

import java.util.Collection;
import java.util.Collections;

public class Session {
    public static final int PLANE_FOUND_AFTER = 30;
    static final float VERTICAL_FOV_DEGREES = 60f;

    final Pose cameraPose = new Pose(new float[]{0f, 1.4f, 0f},
            new float[]{(float) -Math.sin(Math.PI / 8), 0f, 0f, (float) Math.cos(Math.PI / 8)});
    int viewWidth = 1080;
    int viewHeight = 1920;
    Plane plane;
    private Config config = new Config();
    private boolean resumed;
    private boolean closed;
    private long updates;

    private final Context context;

    public Session(Context context) {
        this.context = context;
    }

    public Config getConfig() {
        return config.copy();
    }

    public void configure(Config config) {
        // The simulated camera faces away from the user, and face meshes need the front camera.
        if (config.getAugmentedFaceMode() != Config.AugmentedFaceMode.DISABLED) {
            throw new UnsupportedConfigurationException();
        }
        this.config = config.copy();
    }

    public void resume() {
        // Resuming never fails here, even without the camera permission; ARCore's resume can throw
        // CameraNotAvailableException, while this stub waits for update to throw it.
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public void close() {
        resumed = false;
        closed = true;
    }

    public void setDisplayGeometry(int rotation, int width, int height) {
        // The rotation argument is ignored, so hit tests always treat the view as upright, while
        // ARCore uses it to orient the camera image and projection.
        viewWidth = width;
        viewHeight = height;
    }

    public Frame update() {
        if (!resumed) {
            throw new SessionPausedException();
        }
        if (context.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            throw new CameraNotAvailableException();
        }
        updates++;
        if (plane == null && updates >= PLANE_FOUND_AFTER) {
            float[] octagon = new float[16];
            for (int i = 0; i < 8; i++) {
                double angle = Math.PI / 8 + i * Math.PI / 4;
                octagon[i * 2] = (float) (1.6 * Math.cos(angle));
                octagon[i * 2 + 1] = (float) (1.6 * Math.sin(angle));
            }
            plane = new Plane(this, Pose.makeTranslation(0f, 0f, -1.5f), octagon);
        }
        return new Frame(this, updates * 33_333_333L);
    }

    @SuppressWarnings("unchecked")
    public <T extends Trackable> Collection<T> getAllTrackables(Class<T> type) {
        return plane != null && type.isAssignableFrom(Plane.class)
                ? Collections.singletonList((T) plane) : Collections.emptyList();
    }

    TrackingState trackingState() {
        return closed ? TrackingState.STOPPED : resumed && updates > 0 ? TrackingState.TRACKING : TrackingState.PAUSED;
    }
}
