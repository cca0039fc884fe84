// Stand-in for the last argument of the composable ViewRenderAction replays; the stand-in reads nothing from it.
package unnamed;

public class FrameTiming {
}
