/*
 * A single public mutable field that reads null until something assigns a frame.
 */
package unnamed;

import com.google.ar.core.Frame;

/** The AR session's latest camera frame, for the gestures that hit-test it. */
public final class FrameHolder {
    public Frame frame;
}
