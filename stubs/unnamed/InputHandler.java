// Stand-in for an input handler kept by a library host.
package unnamed;

public interface InputHandler {
}
