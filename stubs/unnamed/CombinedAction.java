// Stand-in for the modifier that gives a link its merged style (kind 24).
package unnamed;

public final class CombinedAction implements Modifier {
    public final MergedRef ref;
    public final AnnotatedEdit link;
    public final Object style;

    public CombinedAction(MergedRef ref, AnnotatedEdit link, Object style, int kind) {
        this.ref = ref;
        this.link = link;
        this.style = style;
        ref.value = style;
    }
}
