// Stand-in for ARCore's SessionNotPausedException.
package com.google.ar.core.exceptions;

public class SessionNotPausedException extends RuntimeException {
    public SessionNotPausedException() {
    }
}
