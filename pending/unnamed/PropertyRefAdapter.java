package unnamed;

/**
 * Property reference bound to a ContentState; invoke and get both return its getValue().
 */
public final class PropertyRefAdapter extends PropertyRefBase implements ReflectableProperty {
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
    public final ReflectedProperty getReflected() {
        // Returns itself as the reflected property.
        ReflectionHolder.factory.getClass();
        return this;
    }
}
