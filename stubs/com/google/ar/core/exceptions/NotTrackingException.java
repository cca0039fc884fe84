// Stand-in for ARCore's NotTrackingException.
package com.google.ar.core.exceptions;

public class NotTrackingException extends RuntimeException {
    public NotTrackingException() {
    }
}
