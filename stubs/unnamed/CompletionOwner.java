// Stand-in for a library owner of a deferred result.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public class CompletionOwner {
    public final CompletableDeferred target;

    public CompletionOwner(CompletableDeferred target) {
        this.target = target;
    }
}
