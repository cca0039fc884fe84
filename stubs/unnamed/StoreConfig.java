// Stand-in for what Compose's saveable-state registry accepts (canBeSaved).
package unnamed;

public class StoreConfig {
}
