// Stand-in for kotlinx.coroutines' NO_VALUE symbol: a sharing that has no initial value.
package unnamed;

public final class Symbols {
    public static final Object NO_VALUE = new Object();
}
