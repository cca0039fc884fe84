// Stand-in for ARCore's RecordingFailedException.
package com.google.ar.core.exceptions;

public class RecordingFailedException extends RuntimeException {
    public RecordingFailedException() {
    }
}
