// Stand-in for a library-internal base class of singletons.
package unnamed;

public abstract class SingletonBase {
}
