/*
 * Provides one shared instance of this SingletonBase subclass through INSTANCE.
 */
package unnamed;

public final class NoOpSingleton extends SingletonBase {
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();

}
