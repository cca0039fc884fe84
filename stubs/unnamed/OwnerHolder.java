// Stand-in for the androidx activity that owns a configuration or intent listener.
package unnamed;

public class OwnerHolder {
}
