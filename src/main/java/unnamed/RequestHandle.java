/*
 * Holds one request tied to an owner, along with flags, observer data and a slot anchor. The
 * handle is live while owner is set: dispatch forwards to the owner, and release marks the owner
 * dirty, asks its scheduler for an update, then clears the owner and the observer fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RequestHandle
{
    public int flags;
    public ObserverSet pending;
    public DerivedStateList derivedStates;
    public Function2 listener;
    public SlotAnchor anchor;
    public int state;
    public RequestOwner owner;

    public RequestHandle(final RequestOwner owner) {
        this.owner = owner;
    }

    /**
     * Cancellable only while attached to an owner and holding a slot anchor; a detached handle
     * reports false.
     */
    public final boolean canCancel() {
        final RequestOwner owner = this.owner;
        boolean result = false;
        if (!(owner == null)) {
            final SlotAnchor anchor = this.anchor;
            if (anchor != null) {
                result = anchor.isValid();
            }
            return result;
        }
        return false;
    }

    public final InvalidationResult dispatch(final Object o) {
        final RequestOwner owner = this.owner;
        InvalidationResult result;
        // A missing owner and a null result from the owner both yield IGNORED.
        if (owner != null && (result = owner.dispatch(this, o)) != null) {
            return result;
        }
        return InvalidationResult.IGNORED;
    }

    public final void release() {
        final RequestOwner owner = this.owner;
        if (owner != null) {
            owner.dirty = true;
            owner.scheduler.requestUpdate();
        }
        // After release, dispatch returns IGNORED and canCancel returns false, and a second
        // release leaves the former owner untouched.
        this.owner = null;
        this.pending = null;
        this.derivedStates = null;
        this.listener = null;
    }

    public final void setPaused(final boolean paused) {
        final int current = this.flags;
        int flags;
        if (paused) {
            // Only bit 0x20 changes: for flags 0x05, pausing gives 0x25 and unpausing gives 0x05
            // again.
            flags = (current | 0x20);
        }
        else {
            flags = (current & 0xFFFFFFDF);
        }
        this.flags = flags;
    }

    public final void setListener(final Function2 listener) {
        this.listener = listener;
    }
}
