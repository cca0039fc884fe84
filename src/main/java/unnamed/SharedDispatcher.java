package unnamed;

public abstract class SharedDispatcher {
    public static final PrefsStore sharedPool;

    static {
        // Touches DispatchSettings so that it is initialized first
        int defaultValue = DispatchSettings.defaultValue;
        // sharedPool is built once, during static initialization of this class.
        SwitchAction action = new SwitchAction(13);
        sharedPool = new PrefsStore(0, action);
    }
}
