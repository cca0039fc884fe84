/*
 * Stores each AR frame into a shared FrameHolder.
 */
package unnamed;

import com.google.ar.core.Frame;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Each AR session update (kind 5): its frame is kept for the gestures and the tracking effect. */
public final class ArFrameCallback implements Function2 {
    public final int kind;
    public final FrameHolder frames;

    public ArFrameCallback(int kind, FrameHolder frames) {
        this.kind = kind;
        this.frames = frames;
    }

    @Override
    public Object invoke(Object session, Object frame) {
        // Each update overwrites the last, so readers of frames.frame see only the newest frame.
        frames.frame = (Frame) frame;
        return Unit.INSTANCE;
    }
}
