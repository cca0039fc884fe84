// Stand-in for Compose runtime's operation arguments: c(i) is the i-th object argument.
package unnamed;

public final class OperationArgContainer {
    public final Object[] objects;

    public OperationArgContainer(Object... objects) {
        this.objects = objects;
    }

    public Object c(int index) {
        return objects[index];
    }
}
