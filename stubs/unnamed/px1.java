// Stand-in for kotlinx.serialization's KSerializer, of which only the descriptor (b) is called.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface px1 {
    SerialDescriptor b();
}
