// Stand-in for ARCore's SessionUnsupportedException.
package com.google.ar.core.exceptions;

public class SessionUnsupportedException extends RuntimeException {
    public SessionUnsupportedException() {
    }
}
