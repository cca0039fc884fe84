// Stand-in for ARCore's Frame over a simulated camera that looks along -z with a 90 degree view: a
// tap's ray is met with the horizontal planes in view.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Frame {
    public final Camera camera = new Camera();
    public final List<Plane> planes = new ArrayList<>();
    public final int width;
    public final int height;

    public Frame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Camera getCamera() {
        return camera;
    }

    public List<HitResult> hitTest(float x, float y) {
        float dx = 2 * x / width - 1;
        float dy = -(2 * y / height - 1) * height / width;
        float dz = -1;
        float length = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        Pose eye = camera.getPose();
        ArrayList<HitResult> hits = new ArrayList<>();
        for (Plane plane : planes) {
            if (dy >= 0) {
                continue;
            }
            float t = (plane.getCenterPose().ty() - eye.ty()) / dy;
            if (t <= 0) {
                continue;
            }
            Pose at = new Pose(eye.tx() + t * dx, plane.getCenterPose().ty(), eye.tz() + t * dz);
            hits.add(new HitResult(plane, at, t * length));
        }
        Collections.sort(hits, (a, b) -> Float.compare(a.getDistance(), b.getDistance()));
        return hits;
    }
}
