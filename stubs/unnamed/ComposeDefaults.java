// Stand-in for a Compose-internal merged holder; each instance made with a kind is a distinct key.
package unnamed;

public final class ComposeDefaults {
    public final int kind;

    public ComposeDefaults(int kind) {
        this.kind = kind;
    }
}
