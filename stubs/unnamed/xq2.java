// Stand-in for Compose runtime's OperationErrorContext (generated name).
package unnamed;

public interface xq2 {
}
