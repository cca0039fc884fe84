// Stand-in for Filament's IndexBuffer: keeps the indices last uploaded.
package com.google.android.filament;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexBuffer {
    int[] data = new int[0];

    /** Copies byteCount bytes of native-order 32-bit indices from the buffer's start. */
    public void setBuffer(Engine engine, Buffer buffer, int destOffsetInBytes, int byteCount) {
        ByteBuffer bytes = ((ByteBuffer) buffer).duplicate().order(ByteOrder.nativeOrder());
        // destOffsetInBytes is ignored and data is replaced whole, where Filament writes at that
        // offset in the buffer.
        data = new int[byteCount / 4];
        bytes.asIntBuffer().get(data);
    }

    public int[] getData() {
        return data;
    }

    public static class Builder {
        public enum IndexType { UINT }

        public Builder indexCount(int count) {
            return this;
        }

        public Builder bufferType(IndexType type) {
            return this;
        }

        public IndexBuffer build(Engine engine) {
            return new IndexBuffer();
        }
    }
}
