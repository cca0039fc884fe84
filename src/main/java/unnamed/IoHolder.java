/*
 * Creates one StaticValue from a ValueFactory at class initialization.
 */
package unnamed;

public abstract class IoHolder {
    public static final StaticValue value;

    static {
        ValueFactory factory = new ValueFactory(20);
        value = new StaticValue(factory);
    }
}
