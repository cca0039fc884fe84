// Stand-in for Compose runtime's OperationArgContainer (an operation's arguments): getObject(i) is the
// i-th object argument.
package unnamed;

public final class OperationArgContainer {
    public final Object[] objects;

    public OperationArgContainer(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
