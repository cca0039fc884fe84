// Stand-in for Compose's painterResource.
package unnamed;

public final class PainterResources {
    private PainterResources() {
    }

    /**
     * No resource is loaded here; the id is only wrapped. Compose's painterResource loads the
     * drawable or vector and throws for an id it cannot find.
     */
    public static Painter painterResource(int id, Composer composer) {
        return new Painter(id);
    }
}
