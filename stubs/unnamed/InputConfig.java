// Stand-in for Compose's legacy text input node, which an input request is made for.
package unnamed;

public class InputConfig {
}
