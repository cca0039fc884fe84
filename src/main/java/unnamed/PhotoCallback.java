/*
 * Confirms a taken photo by clearing the screen's photo state and then passing the photo's file
 * URI to onPhotoConfirmed.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Use (kind 11): the photo is handed on as a file URI, and the screen lets go of it without deleting it. */
public final class PhotoCallback implements Function0 {
    public final Function1 onPhotoConfirmed;
    public final File photo;
    public final ContentState photoFile;
    public final int kind;

    public PhotoCallback(Function1 onPhotoConfirmed, File photo, ContentState photoFile, int kind) {
        this.onPhotoConfirmed = onPhotoConfirmed;
        this.photo = photo;
        this.photoFile = photoFile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The state is cleared before the callback runs, and the file itself is left in place for
        // whoever receives the URI.
        photoFile.setValue(null);
        onPhotoConfirmed.invoke(Uri.fromFile(photo));
        return Unit.INSTANCE;
    }
}
