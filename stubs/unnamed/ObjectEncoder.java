// Stand-in for the firebase encoders' ObjectEncoder: encode writes a value into an encoding context.
package unnamed;

public interface ObjectEncoder {
    void encode(Object value, Object context);
}
