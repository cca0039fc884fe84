// Stand-in for OkHttp's Dispatcher (merged kind 9): each engine client gets a new one.
package unnamed;

public final class ClientHook {
    public final int kind;

    public ClientHook(int kind) {
        this.kind = kind;
    }
}
