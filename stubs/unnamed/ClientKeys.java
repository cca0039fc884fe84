// Stand-in for Ktor's HttpTimeout plugin key holder.
package unnamed;

public final class ClientKeys {
    public static final ClientKey defaultKey = new ClientKey("TimeoutPlugin");
}
