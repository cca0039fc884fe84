// Stand-in for a library-internal scope handed to Startable.provideValue.
package unnamed;

public class ProvideScope {
}
