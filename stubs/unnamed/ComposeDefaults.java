// Stand-in for a Compose-internal merged holder; each instance made with a kind is a distinct key.
// empty is Composer.Empty, what a slot holds before anything is remembered in it.
package unnamed;

public final class ComposeDefaults {
    public static final ComposeDefaults empty = new ComposeDefaults(-1);

    public final int kind;

    public ComposeDefaults(int kind) {
        this.kind = kind;
    }
}
