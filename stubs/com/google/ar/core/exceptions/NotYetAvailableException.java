// Stand-in for ARCore's NotYetAvailableException.
package com.google.ar.core.exceptions;

public class NotYetAvailableException extends RuntimeException {
    public NotYetAvailableException() {
    }
}
