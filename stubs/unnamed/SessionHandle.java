// Stand-in for Play services' object-wrapper interface: an object handed across a binder. Under the
// same name the home screen calls Compose's rememberLazyListState.
package unnamed;

import android.os.IInterface;

public interface SessionHandle extends IInterface {
    static ListScrollState remember(Composer composer) {
        return (ListScrollState) composer.remember(ListScrollState::new);
    }
}
