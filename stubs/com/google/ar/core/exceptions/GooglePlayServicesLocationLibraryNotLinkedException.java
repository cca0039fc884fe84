// Stand-in for ARCore's GooglePlayServicesLocationLibraryNotLinkedException.
package com.google.ar.core.exceptions;

public class GooglePlayServicesLocationLibraryNotLinkedException extends RuntimeException {
    public GooglePlayServicesLocationLibraryNotLinkedException() {
    }
}
