// Stand-in for ARCore's ResourceExhaustedException.
package com.google.ar.core.exceptions;

public class ResourceExhaustedException extends RuntimeException {
    public ResourceExhaustedException() {
    }
}
