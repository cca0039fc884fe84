// Stand-in for ARCore's Plane: a horizontal rectangle around its centre, tracked or not.
package com.google.ar.core;

public class Plane implements Trackable {
    public enum Type {
        HORIZONTAL_UPWARD_FACING,
        HORIZONTAL_DOWNWARD_FACING,
        VERTICAL
    }

    private final Pose center;
    private final float extentX;
    private final float extentZ;
    private final Type type;
    public TrackingState trackingState = TrackingState.TRACKING;

    public Plane(Pose center, float extentX, float extentZ, Type type) {
        this.center = center;
        this.extentX = extentX;
        this.extentZ = extentZ;
        this.type = type;
    }

    public Pose getCenterPose() {
        return center;
    }

    public Type getType() {
        return type;
    }

    @Override
    public TrackingState getTrackingState() {
        return trackingState;
    }

    public boolean isPoseInPolygon(Pose pose) {
        return Math.abs(pose.tx() - center.tx()) <= extentX / 2 && Math.abs(pose.tz() - center.tz()) <= extentZ / 2;
    }
}
