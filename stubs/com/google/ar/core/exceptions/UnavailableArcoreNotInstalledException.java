// Stand-in for ARCore's UnavailableArcoreNotInstalledException.
package com.google.ar.core.exceptions;

/**
 * Unchecked here; in ARCore it is a checked UnavailableException.
 */
public class UnavailableArcoreNotInstalledException extends RuntimeException {
    public UnavailableArcoreNotInstalledException() {
    }
}
