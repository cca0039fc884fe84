// Stand-in for Compose ui-graphics' GraphicsLayer a coordinator draws into (the stand-in's draw nothing of their own).
package unnamed;

public class DrawLayer {
}
