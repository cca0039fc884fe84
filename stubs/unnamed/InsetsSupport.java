// Stand-in for androidx.core's software keyboard controller that a window insets controller keeps.
package unnamed;

public class InsetsSupport {
}
