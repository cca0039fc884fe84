// Stand-in for ARCore's Frame: one update of the simulated camera, with hit tests against the floor.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Frame {
    private final Session session;
    private final long timestamp;
    private final Camera camera;

    Frame(Session session, long timestamp) {
        this.session = session;
        this.timestamp = timestamp;
        this.camera = new Camera(session);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Camera getCamera() {
        return camera;
    }

    public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> type) {
        // Every call returns all trackables, on every frame, while ARCore returns only those that
        // changed in this frame.
        return session.getAllTrackables(type);
    }

    /** Casts the ray through view pixel (x, y) and returns its hits on found planes, nearest first. */
    public List<HitResult> hitTest(float x, float y) {
        Plane plane = session.plane;
        if (plane == null || camera.getTrackingState() != TrackingState.TRACKING) {
            return Collections.emptyList();
        }
        Pose eye = session.cameraPose;
        float tanHalf = (float) Math.tan(Math.toRadians(Session.VERTICAL_FOV_DEGREES / 2));
        float aspect = session.viewWidth / (float) session.viewHeight;
        float[] ray = eye.rotateVector(new float[]{
                (2 * x / session.viewWidth - 1) * tanHalf * aspect, (1 - 2 * y / session.viewHeight) * tanHalf, -1f});
        // The ray in the plane's frame, where the plane is y = 0
        Pose toPlane = plane.getCenterPose().inverse();
        float[] origin = toPlane.transformPoint(new float[]{eye.tx(), eye.ty(), eye.tz()});
        float[] direction = toPlane.rotateVector(ray);
        List<HitResult> hits = new ArrayList<>();
        if (direction[1] < 0 && origin[1] > 0) {
            float t = -origin[1] / direction[1];
            float[] local = {origin[0] + t * direction[0], 0f, origin[2] + t * direction[2]};
            if (plane.isInExtents(local)) {
                float[] world = plane.getCenterPose().transformPoint(local);
                float length = (float) Math.sqrt(ray[0] * ray[0] + ray[1] * ray[1] + ray[2] * ray[2]);
                Pose pose = new Pose(world, new float[]{0f, 0f, 0f, 1f});
                hits.add(new HitResult(session, plane, pose, t * length));
            }
        }
        return hits;
    }
}
