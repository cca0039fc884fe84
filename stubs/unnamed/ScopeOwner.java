// Stand-in for a library owner of scopes; also Compose's ProduceStateScope: the produced state, read and
// written through the scope.
package unnamed;

public class ScopeOwner {
    public final ContentState current;

    public ScopeOwner() {
        this(null);
    }

    public ScopeOwner(ContentState current) {
        this.current = current;
    }

    public Object getValue() {
        return current.getValue();
    }

    public void setValue(Object value) {
        current.setValue(value);
    }
}
