// Stand-in for a child's measure-pass delegate as its parent lists it.
package unnamed;

public final class ChildEntry {
    public final Pass delegate = new Pass();

    public static final class Pass {
        public boolean detached;
    }
}
