package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModelScreenHelper.observeLifecycle with its arguments (kind 3). */
public final class RestartLambda implements Function2 {
    public final Activity activity;
    public final OrientationSource source;
    public final ViewerSession session;
    public final VrViewState controller;
    public final int changed;
    public final int kind;

    public RestartLambda(Activity activity, OrientationSource source, ViewerSession session, VrViewState controller, int changed, int kind) {
        this.activity = activity;
        this.source = source;
        this.session = session;
        this.controller = controller;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ModelScreenHelper.observeLifecycle(activity, source, session, controller, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
