package unnamed;

public final class ShortSerializer implements px1 {
    public static final ShortSerializer instance = new ShortSerializer();
    /**
     * One shared descriptor named "kotlin.Short", which b() returns on every call.
     */
    public static final v13 descriptor = new v13("kotlin.Short", t13.i);

    @Override
    public final zn3 b() {
        return descriptor;
    }
}
