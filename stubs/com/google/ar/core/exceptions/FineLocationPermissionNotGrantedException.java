// Stand-in for ARCore's FineLocationPermissionNotGrantedException.
package com.google.ar.core.exceptions;

public class FineLocationPermissionNotGrantedException extends RuntimeException {
    public FineLocationPermissionNotGrantedException() {
    }
}
