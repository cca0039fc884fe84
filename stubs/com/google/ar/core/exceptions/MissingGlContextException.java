// Stand-in for ARCore's MissingGlContextException.
package com.google.ar.core.exceptions;

public class MissingGlContextException extends RuntimeException {
    public MissingGlContextException() {
    }
}
