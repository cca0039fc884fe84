// Stand-in for SceneView's ARSessionFailure.UnsupportedConfiguration.
package unnamed;

import com.google.ar.core.exceptions.UnsupportedConfigurationException;

/**
 * Keeps the ARCore exception that caused the session failure.
 */
public final class UnsupportedConfiguration extends SessionFailure {
    public final UnsupportedConfigurationException cause;

    public UnsupportedConfiguration(UnsupportedConfigurationException cause) {
        this.cause = cause;
    }
}
