/*
 * Immutable holder of the path of the file a model was read from.
 */
package unnamed;

/** Where a loaded model came from: its file. */
public final class ModelSource {
    public final String path;

    public ModelSource(String path) {
        this.path = path;
    }
}
