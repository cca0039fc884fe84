// Stand-in for ARCore's DataUnsupportedVersionException.
package com.google.ar.core.exceptions;

public class DataUnsupportedVersionException extends RuntimeException {
    public DataUnsupportedVersionException() {
    }
}
