package unnamed;

public final class FlagHolder implements StateHolder {

    public final StateFlowA state;

    public FlagHolder() {
        // Starts out as false.
        this.state = StateFactory2.createState(Boolean.FALSE);
    }

}
