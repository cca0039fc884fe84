// Stand-in for the owner of a surface consumer.
package unnamed;

public class SurfaceOwner {
    public final Object surfaceConsumer;

    public SurfaceOwner(Object surfaceConsumer) {
        this.surfaceConsumer = surfaceConsumer;
    }
}
