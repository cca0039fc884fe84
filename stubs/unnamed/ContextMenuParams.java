// Stand-in for the parameters a text context menu traversal is started with.
package unnamed;

public class ContextMenuParams {
}
