// Stand-in for ARCore's UnavailableApkTooOldException.
package com.google.ar.core.exceptions;

/**
 * Unchecked here; in ARCore it is a checked UnavailableException.
 */
public class UnavailableApkTooOldException extends RuntimeException {
    public UnavailableApkTooOldException() {
    }
}
