/*
 * Keeps a fixed list of library rows for the licences screen, read through INSTANCE. Each row is a
 * three-string array of name, licence and licence address, in that order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The open source libraries the app is built with: name, licence and the licence's address. */
public final class ScreenModel {
    public static final ScreenModel INSTANCE = new ScreenModel();

    /**
     * Every row in the list shares this one address.
     */
    static final String APACHE = "https://www.apache.org/licenses/LICENSE-2.0";

    /**
     * Arrays.asList gives a fixed-size list: rows can be replaced but not added or removed, and
     * readers index each array 0 to 2.
     */
    public final List<String[]> libraries = Arrays.asList(
            new String[] {"AndroidX and Jetpack Compose", "Apache License 2.0", APACHE},
            new String[] {"Kotlin", "Apache License 2.0", APACHE},
            new String[] {"kotlinx.coroutines", "Apache License 2.0", APACHE},
            new String[] {"Ktor", "Apache License 2.0", APACHE},
            new String[] {"OkHttp", "Apache License 2.0", APACHE},
            new String[] {"Filament", "Apache License 2.0", APACHE},
            new String[] {"SceneView", "Apache License 2.0", APACHE},
            new String[] {"ZXing", "Apache License 2.0", APACHE},
            new String[] {"AppAuth", "Apache License 2.0", APACHE});
}
