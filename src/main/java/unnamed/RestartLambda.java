/*
 * Re-invokes one of two composables with its captured arguments, acting as a restart lambda: kind
 * 3 calls observeLifecycle and any other kind calls PhotoPreview. Each constructor fills only the
 * fields its composable needs and leaves the rest null, so kind must match the constructor used.
 */
package unnamed;

import android.app.Activity;
import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a composable with its arguments: 3 ModelScreenHelper.observeLifecycle, 18 PhotoCaptureKt.PhotoPreview. */
public final class RestartLambda implements Function2 {
    public final Activity activity;
    public final OrientationSource source;
    public final ViewerSession session;
    public final VrViewState controller;
    public final int changed;
    public final int kind;
    public final Object first;

    public RestartLambda(Activity activity, OrientationSource source, ViewerSession session, VrViewState controller, int changed, int kind) {
        this.activity = activity;
        this.source = source;
        this.session = session;
        this.controller = controller;
        this.changed = changed;
        this.kind = kind;
        this.first = null;
    }

    /**
     * Used for the photo preview; only changed, kind and the file are set.
     */
    public RestartLambda(int changed, int kind, File file) {
        this.activity = null;
        this.source = null;
        this.session = null;
        this.controller = null;
        this.changed = changed;
        this.kind = kind;
        this.first = file;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The four-object constructor pairs with kind 3, while the File constructor's first field
        // is cast back to File for PhotoPreview. Both branches pass the saved flags with bit 1
        // set.
        if (kind == 3) {
            ModelScreenHelper.observeLifecycle(activity, source, session, controller, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        } else {
            PhotoCaptureKt.PhotoPreview((File) first, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
