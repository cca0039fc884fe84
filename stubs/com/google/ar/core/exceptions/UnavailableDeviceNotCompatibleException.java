// Stand-in for ARCore's UnavailableDeviceNotCompatibleException.
package com.google.ar.core.exceptions;

/**
 * Unchecked here; in ARCore it is a checked UnavailableException.
 */
public class UnavailableDeviceNotCompatibleException extends RuntimeException {
    public UnavailableDeviceNotCompatibleException() {
    }
}
