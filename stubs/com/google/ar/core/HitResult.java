// Stand-in for ARCore's HitResult: where a tap's ray meets a trackable.
package com.google.ar.core;

public class HitResult {
    private final Trackable trackable;
    private final Pose hitPose;
    private final float distance;
    private final Session session;

    HitResult(Session session, Trackable trackable, Pose hitPose, float distance) {
        this.session = session;
        this.trackable = trackable;
        this.hitPose = hitPose;
        this.distance = distance;
    }

    public Trackable getTrackable() {
        return trackable;
    }

    public Pose getHitPose() {
        return hitPose;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * Unchecked here; ARCore throws NotTrackingException when the trackable isn't tracking.
     */
    public Anchor createAnchor() {
        return new Anchor(session, hitPose);
    }
}
