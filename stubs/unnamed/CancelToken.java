// Stand-in for Compose's slot-table anchor of a recompose scope: valid while its group exists.
package unnamed;

public final class CancelToken {
    public boolean valid = true;

    public boolean isCancellable() {
        return valid;
    }
}
