// Stand-in for a library-internal merged holder: a kind or host with the payload it carries
// (the splash exit dispatch keeps the splash host and its view provider here), or the app's
// shared preferences with the removal of a key.
package unnamed;

import android.content.SharedPreferences;

public final class PrefsStore {
    public final int kind;
    public final Object host;
    public final Object payload;
    public SharedPreferences prefs;

    public PrefsStore(int kind, Object payload) {
        this.kind = kind;
        this.host = null;
        this.payload = payload;
    }

    public PrefsStore(Object host, Object payload) {
        this.kind = 0;
        this.host = host;
        this.payload = payload;
    }

    public PrefsStore(SharedPreferences prefs) {
        this.kind = 0;
        this.host = null;
        this.payload = null;
        this.prefs = prefs;
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }
}
