/*
 * kotlinx.serialization serializer for Short values, passing them straight to the encoder's
 * encodeShort and the decoder's decodeShort under one shared primitive descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ShortSerializer implements KSerializer<Short> {
    /**
     * Holds no state, so the single instance can be shared.
     */
    public static final ShortSerializer instance = new ShortSerializer();
    /**
     * One shared descriptor named "kotlin.Short", which getDescriptor() returns on every call.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // KSerializer's other members, as kotlinx.serialization's own ShortSerializer has them.
    @Override
    public void serialize(Encoder encoder, Short value) {
        // value is auto-unboxed, so a null Short throws NullPointerException here.
        encoder.encodeShort(value);
    }

    @Override
    public Short deserialize(Decoder decoder) {
        // The short from decodeShort is boxed into a Short on return.
        return decoder.decodeShort();
    }
}
