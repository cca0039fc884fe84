// Stand-in for ARCore's AnchorNotSupportedForHostingException.
package com.google.ar.core.exceptions;

public class AnchorNotSupportedForHostingException extends RuntimeException {
    public AnchorNotSupportedForHostingException() {
    }
}
