// Stand-in for Filament's VertexBuffer: keeps the float data last uploaded.
package com.google.android.filament;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class VertexBuffer {
    public enum VertexAttribute { POSITION }

    public enum AttributeType { FLOAT3 }

    float[] data = new float[0];

    /** Copies byteCount bytes of native-order floats from the buffer's start. */
    public void setBufferAt(Engine engine, int bufferIndex, Buffer buffer, int destOffsetInBytes, int byteCount) {
        ByteBuffer bytes = ((ByteBuffer) buffer).duplicate().order(ByteOrder.nativeOrder());
        // bufferIndex and destOffsetInBytes are ignored and one array is replaced, where Filament
        // writes into that buffer at that offset.
        data = new float[byteCount / 4];
        bytes.asFloatBuffer().get(data);
    }

    public float[] getData() {
        return data;
    }

    public static class Builder {
        public Builder vertexCount(int count) {
            return this;
        }

        public Builder bufferCount(int count) {
            return this;
        }

        public Builder attribute(VertexAttribute attribute, int bufferIndex, AttributeType type, int byteOffset, int byteStride) {
            return this;
        }

        public VertexBuffer build(Engine engine) {
            return new VertexBuffer();
        }
    }
}
