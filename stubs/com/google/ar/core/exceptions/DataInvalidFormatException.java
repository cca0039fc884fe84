// Stand-in for ARCore's DataInvalidFormatException.
package com.google.ar.core.exceptions;

public class DataInvalidFormatException extends RuntimeException {
    public DataInvalidFormatException() {
    }
}
