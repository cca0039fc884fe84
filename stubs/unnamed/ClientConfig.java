// Stand-in for Ktor's OkHttp engine as it makes a client: its config (the user's builder block) and the
// prototype client whose settings each new client starts from.
package unnamed;

public class ClientConfig {
    public static final ContentState configState = new ContentState(new ClientSettings(new ClientSettingsBuilder()));
    public final ClientConfigBuilder builder;

    public ClientConfig(ClientConfigBuilder builder) {
        this.builder = builder;
    }
}
