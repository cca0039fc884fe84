// Stand-in for ARCore's Camera: the simulated device camera, held still above the floor.
package com.google.ar.core;

public class Camera {
    private final Session session;

    Camera(Session session) {
        this.session = session;
    }

    public TrackingState getTrackingState() {
        return session.trackingState();
    }

    public Pose getPose() {
        return session.cameraPose;
    }
}
