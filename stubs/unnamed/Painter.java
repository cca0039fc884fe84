// Stand-in for Compose's Painter: what an Image draws (a drawable resource here).
package unnamed;

public final class Painter {
    public final int resource;

    public Painter(int resource) {
        this.resource = resource;
    }
}
