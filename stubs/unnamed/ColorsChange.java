// Stand-in for a change of colours, from the old set to the new.
package unnamed;

public final class ColorsChange {
    public final ColorsSpec from;
    public final ColorsSpec to;

    public ColorsChange(ColorsSpec from, ColorsSpec to) {
        this.from = from;
        this.to = to;
    }
}
