// Stand-in for ARCore's CloudAnchorsNotConfiguredException.
package com.google.ar.core.exceptions;

public class CloudAnchorsNotConfiguredException extends RuntimeException {
    public CloudAnchorsNotConfiguredException() {
    }
}
