// Stand-in for the owner of Compose's saveable-state registry.
package unnamed;

public class StoreOwner {
}
