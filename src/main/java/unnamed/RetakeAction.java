/*
 * Deletes the file held in photoFile and then clears that state, so the screen stops showing the
 * photo.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Retake: the photo shown is dropped and its file deleted; the live camera comes back. */
public final class RetakeAction implements Function0 {
    public final ContentState photoFile;

    public RetakeAction(ContentState photoFile) {
        this.photoFile = photoFile;
    }

    @Override
    public Object invoke() {
        ((File) photoFile.getValue()).delete();
        // The state is cleared only after the delete has read it; a null value throws a
        // NullPointerException at the delete, before this line runs.
        photoFile.setValue(null);
        return Unit.INSTANCE;
    }
}
