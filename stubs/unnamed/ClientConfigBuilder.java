// Stand-in for Ktor's OkHttpConfig: the user's block applied to each client builder (holder).
package unnamed;

public class ClientConfigBuilder {
    public interface Block {
        void update(ClientSettingsBuilder builder);
    }

    public Block holder = builder -> {
    };
}
