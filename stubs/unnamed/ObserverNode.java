// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap: the scope being observed, its
// token and read set, each scope's reads, and which scopes read each value.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class ObserverNode {
    public Object currentScope;
    public int currentToken;
    public ObserverSet currentScopeReads;
    public final HashMap<Object, ObserverSet> scopeToValues = new HashMap<>();
    public final HashMap<Object, HashSet<Object>> valueToScopes = new HashMap<>();

    public void recordRead(Object value, int token, Object scope, ObserverSet reads) {
        if (reads.add(value)) {
            valueToScopes.computeIfAbsent(value, v -> new HashSet<>()).add(scope);
        }
    }
}
