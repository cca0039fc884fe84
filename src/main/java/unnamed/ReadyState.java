/*
 * Wraps a loaded Filament glTF instance as an instance state. Equality, hash and text all come
 * from the wrapped instance, so two wrappers of equal instances are equal.
 */
package unnamed;

import com.google.android.filament.gltfio.FilamentInstance;

public final class ReadyState implements InstanceState
{
    public final FilamentInstance instance;

    public ReadyState(final FilamentInstance instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ReadyState && this.instance.equals(((ReadyState)o).instance));
    }

    @Override
    public final int hashCode() {
        return this.instance.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(instance=" + this.instance + ")";
    }
}
