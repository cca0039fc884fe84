package unnamed;

public final class ContinuationImpl2 extends KotlinCoroutinesContinuation {
    public int label;
    public AuthServiceConfig result;
    public Object resultValue;
    public final AuthSessionManager owner;

    public ContinuationImpl2(AuthSessionManager owner, KotlinCoroutinesContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildAuthIntent(this);
    }
}
