/*
 * A Kotlin bound zero-argument property reference whose get casts the receiver to ContentState and
 * returns its getValue; invoke delegates to get, and getReflected returns this same instance.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty0;

public final class PropertyRefAdapter extends PropertyReference0Impl implements KProperty0 {
    public PropertyRefAdapter(Object owner, Class container, String name, String signature, int flags) {
        super(owner, container, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        return ((ContentState) this.receiver).getValue();
    }

    @Override
    public final KProperty0 getReflected() {
        ReflectionHolder.factory.getClass();
        return this;
    }
}
