// Stand-in for a Compose node that draws with a brush.
package unnamed;

public interface BrushSource {
    FillBrush brush();
}
