// Stand-in for the adapter that gives an input request its text input node's position.
package unnamed;

public final class InputConfigAdapter {
    public final InputConfig config;

    public InputConfigAdapter(InputConfig config) {
        this.config = config;
    }
}
