/*
 * Holds one state object, created with the initial value Boolean.FALSE.
 */
package unnamed;

public final class FlagHolder implements StateHolder {

    public final ContentState state;

    public FlagHolder() {
        this.state = StateFactory.mutableStateOf(Boolean.FALSE);
    }

}
