// Stand-in for Compose animation's Transition: its current and target state, and the segment between.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StateTransition {
    public final Holder stateHolder;
    public final ContentState target;

    public StateTransition(Object current, Object target) {
        this.stateHolder = new Holder(current);
        this.target = new ContentState(target);
    }

    public Segment segment() {
        // Nothing here moves the current state on to the target, unlike Compose's Transition,
        // which does so once its animations finish.
        return new Segment(stateHolder.current(), target.getValue());
    }

    public static final class Holder {
        public Object value;

        Holder(Object value) {
            this.value = value;
        }

        public Object current() {
            return value;
        }
    }

    public static final class Segment {
        public final Object initialState;
        public final Object targetState;

        Segment(Object initialState, Object targetState) {
            this.initialState = initialState;
            this.targetState = targetState;
        }

        public boolean matches(Object initial, Object target) {
            return Intrinsics.areEqual(initial, initialState) && Intrinsics.areEqual(target, targetState);
        }
    }
}
