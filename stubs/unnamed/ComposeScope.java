// Stand-in for Compose's ColumnScope (and the item scopes of lazy lists), the receiver of content.
package unnamed;

public final class ComposeScope {
    public static final ComposeScope INSTANCE = new ComposeScope();

    private ComposeScope() {
    }
}
