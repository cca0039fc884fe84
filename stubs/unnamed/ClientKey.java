// Stand-in for the key of Ktor's HttpTimeout plugin.
package unnamed;

public final class ClientKey {
    public final String name;

    public ClientKey(String name) {
        this.name = name;
    }
}
