// Stand-in for Compose's indication configuration: its settings, keyed.
package unnamed;

public final class InteractionConfig {
    public final Settings settings;

    public InteractionConfig(Object key) {
        this.settings = new Settings(key);
    }

    public static final class Settings {
        public final Object key;

        Settings(Object key) {
            this.key = key;
        }
    }
}
