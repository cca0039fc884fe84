// Stand-in for a consumer of a camera controller's state.
package unnamed;

public interface StateConsumer {
    void accept(ControllerState state);
}
