package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ShortSerializer implements px1 {
    public static final ShortSerializer instance = new ShortSerializer();
    /**
     * One shared descriptor named "kotlin.Short", which b() returns on every call.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);

    @Override
    public final SerialDescriptor b() {
        return descriptor;
    }
}
