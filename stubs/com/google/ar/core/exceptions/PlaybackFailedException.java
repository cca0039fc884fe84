// Stand-in for ARCore's PlaybackFailedException.
package com.google.ar.core.exceptions;

public class PlaybackFailedException extends RuntimeException {
    public PlaybackFailedException() {
    }
}
