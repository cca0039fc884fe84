// Stand-in for SceneView's ARSessionFailure.GooglePlayServicesLocationLibraryNotLinked.
package unnamed;

import com.google.ar.core.exceptions.GooglePlayServicesLocationLibraryNotLinkedException;

public final class GooglePlayServicesLocationLibraryNotLinked extends SessionFailure {
    public final GooglePlayServicesLocationLibraryNotLinkedException cause;

    public GooglePlayServicesLocationLibraryNotLinked(GooglePlayServicesLocationLibraryNotLinkedException cause) {
        this.cause = cause;
    }
}
