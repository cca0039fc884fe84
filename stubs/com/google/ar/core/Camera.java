// Stand-in for ARCore's Camera: where it is and whether it tracks.
package com.google.ar.core;

public class Camera {
    public TrackingState trackingState = TrackingState.TRACKING;
    public Pose pose = new Pose(0f, 0f, 0f);

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public Pose getPose() {
        return pose;
    }
}
