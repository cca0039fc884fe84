// Stand-in for ARCore's DeadlineExceededException.
package com.google.ar.core.exceptions;

public class DeadlineExceededException extends RuntimeException {
    public DeadlineExceededException() {
    }
}
