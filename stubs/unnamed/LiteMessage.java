// Stand-in for protobuf-lite's generated-message base: the default instance of each message class,
// and the method dispatcher that each message implements (1 is-initialized, 3 message info,
// 4 new instance, 5 new builder, 6 default instance).
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    public static final Map<Class<?>, LiteMessage> defaults = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public abstract Object invokeMethod(int methodToInvoke, LiteMessage extra);
}
