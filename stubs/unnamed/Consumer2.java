// Stand-in for the encoders' object-encoder interface: writes a value into an encoding context.
package unnamed;

public interface Consumer2 {
    void accept(Object value, Object context);
}
