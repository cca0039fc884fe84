// Stand-in for ARCore's Plane: the simulated room's floor, a horizontal octagon the session finds.
package com.google.ar.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class Plane implements Trackable {
    public enum Type {
        HORIZONTAL_UPWARD_FACING,
        HORIZONTAL_DOWNWARD_FACING,
        VERTICAL
    }

    private final Session session;
    private final Pose centerPose;
    // x,z pairs around the centre, in the plane's own frame
    private final float[] polygon;

    Plane(Session session, Pose centerPose, float[] polygon) {
        this.session = session;
        this.centerPose = centerPose;
        this.polygon = polygon;
    }

    public Type getType() {
        // This is always upward-facing here, while ARCore reports each detected plane's own type.
        return Type.HORIZONTAL_UPWARD_FACING;
    }

    @Override
    public TrackingState getTrackingState() {
        return session.trackingState();
    }

    public Pose getCenterPose() {
        return centerPose;
    }

    public FloatBuffer getPolygon() {
        FloatBuffer buffer = ByteBuffer.allocateDirect(polygon.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(polygon).rewind();
        return buffer;
    }

    public boolean isPoseInPolygon(Pose pose) {
        float[] local = centerPose.inverse().transformPoint(new float[]{pose.tx(), pose.ty(), pose.tz()});
        boolean inside = false;
        int n = polygon.length / 2;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            float xi = polygon[i * 2], zi = polygon[i * 2 + 1], xj = polygon[j * 2], zj = polygon[j * 2 + 1];
            if ((zi > local[2]) != (zj > local[2]) && local[0] < (xj - xi) * (local[2] - zi) / (zj - zi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    /** Whether a point in the plane's frame lies within the polygon's bounding rectangle. */
    boolean isInExtents(float[] local) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minZ = Float.MAX_VALUE, maxZ = -Float.MAX_VALUE;
        for (int i = 0; i < polygon.length; i += 2) {
            minX = Math.min(minX, polygon[i]);
            maxX = Math.max(maxX, polygon[i]);
            minZ = Math.min(minZ, polygon[i + 1]);
            maxZ = Math.max(maxZ, polygon[i + 1]);
        }
        return local[0] >= minX && local[0] <= maxX && local[2] >= minZ && local[2] <= maxZ;
    }
}
