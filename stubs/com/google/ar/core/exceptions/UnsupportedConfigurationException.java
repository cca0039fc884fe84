// Stand-in for ARCore's UnsupportedConfigurationException.
package com.google.ar.core.exceptions;

public class UnsupportedConfigurationException extends RuntimeException {
    public UnsupportedConfigurationException() {
    }
}
