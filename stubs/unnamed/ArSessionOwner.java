// Stand-in for SceneView's AR scene as its session-configuration effects see it: the current ARCore
// session, null until one is created.
package unnamed;

import com.google.ar.core.Session;

public class ArSessionOwner {
    public Session session;
}
