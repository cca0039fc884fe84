/*
 * Resumes AuthSessionManager.buildAuthIntent after a suspension. invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls buildAuthIntent again with this same object, which
 * carries label, result and resultValue between calls.
 */
package unnamed;

public final class BuildAuthIntentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public AuthServiceConfig result;
    public Object resultValue;
    public final AuthSessionManager owner;

    public BuildAuthIntentContinuation(AuthSessionManager owner, kotlin.coroutines.Continuation completion) {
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
