// Stand-in for ARCore's UnavailableUserDeclinedInstallationException.
package com.google.ar.core.exceptions;

/**
 * Unchecked here; in ARCore it is a checked UnavailableException.
 */
public class UnavailableUserDeclinedInstallationException extends RuntimeException {
    public UnavailableUserDeclinedInstallationException() {
    }
}
