// Stand-in for Compose runtime's operation arguments (generated name): c(i) is the i-th object argument.
package unnamed;

public final class sf1 {
    public final Object[] objects;

    public sf1(Object... objects) {
        this.objects = objects;
    }

    public Object c(int index) {
        return objects[index];
    }
}
