// Stand-in for Compose's immutable TypefaceResult (generated name): a the typeface.
package unnamed;

public final class ya4 implements za4 {
    public final Object a;

    public ya4(Object a) {
        this.a = a;
    }

    @Override
    public Object value() {
        return a;
    }
}
