// Stand-in for ARCore's UnavailableSdkTooOldException.
package com.google.ar.core.exceptions;

/**
 * Unchecked here; in ARCore it is a checked UnavailableException.
 */
public class UnavailableSdkTooOldException extends RuntimeException {
    public UnavailableSdkTooOldException() {
    }
}
