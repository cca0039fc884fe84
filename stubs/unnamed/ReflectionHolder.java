// Stand-in for kotlin.jvm.internal.Reflection's factory (the plain one, without kotlin-reflect).
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionHolder {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
