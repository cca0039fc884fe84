// Stand-in for AppAuth's logger: writes to logcat under the tag "AppAuth".
package unnamed;

import android.util.Log;

public final class AuthLogger {
    private static final AuthLogger INSTANCE = new AuthLogger();

    public static AuthLogger getInstance() {
        return INSTANCE;
    }

    public void log(int level, Throwable error, String message, Object[] args) {
        String text = args.length == 0 ? message : String.format(message, args);
        // Every level is logged here, while AppAuth's logger drops messages below its loggable
        // level.
        Log.println(level, "AppAuth", error == null ? text : text + "\n" + Log.getStackTraceString(error));
    }

    public static void debug(String message, Object... args) {
        INSTANCE.log(Log.DEBUG, null, message, args);
    }
}
