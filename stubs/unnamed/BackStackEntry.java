// Stand-in for navigation's NavBackStackEntry: a destination on the back stack with its arguments.
package unnamed;

import android.os.Bundle;

public final class BackStackEntry {
    static int lastId;

    /**
     * Ids here come from a running int counter, where NavBackStackEntry's id is a random UUID
     * string.
     */
    public final int id = ++lastId;
    public final Destination destination;
    public final Bundle arguments;

    public BackStackEntry(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
