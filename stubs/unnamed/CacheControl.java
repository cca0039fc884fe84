// Stand-in for the Cache-Control directives a response keeps (OkHttp's CacheControl has no empty
// constant); NONE is a response that gives none.
package unnamed;

public final class CacheControl {
    public static final CacheControl NONE = new CacheControl();
}
