package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a composable with its arguments: 18 PhotoCaptureKt.PhotoPreview. */
public final class RestartLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;

    public RestartLambda(int changed, int kind, File file) {
        this.changed = changed;
        this.kind = kind;
        this.first = file;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PhotoCaptureKt.PhotoPreview((File) first, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
