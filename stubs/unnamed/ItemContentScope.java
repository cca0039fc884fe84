// Stand-in for the scope an unidentified Compose layout gives its items (read through its impl).
package unnamed;

public interface ItemContentScope {
}
