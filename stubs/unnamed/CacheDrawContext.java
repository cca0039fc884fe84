// Stand-in for Compose's CacheDrawScope: the size and layout direction, and the draw block it keeps.
package unnamed;

public class CacheDrawContext {
    public final Params cacheParams;
    public DrawLambda drawn;

    public CacheDrawContext(long size, Object layoutDirection) {
        cacheParams = new Params(size, layoutDirection);
    }

    public Object drawWith(DrawLambda lambda) {
        drawn = lambda;
        return lambda;
    }

    public static class Params {
        private final long size;
        private final Object layoutDirection;

        Params(long size, Object layoutDirection) {
            this.size = size;
            this.layoutDirection = layoutDirection;
        }

        public long getSize() {
            return size;
        }

        public Object getLayoutDirection() {
            return layoutDirection;
        }
    }
}
