// Stand-in for appcompat's menu-item wrapper that creates an action provider's visibility handler.
package unnamed;

public class ActionProviderOwner {
}
