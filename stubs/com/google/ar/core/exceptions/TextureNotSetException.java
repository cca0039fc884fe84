// Stand-in for ARCore's TextureNotSetException.
package com.google.ar.core.exceptions;

public class TextureNotSetException extends RuntimeException {
    public TextureNotSetException() {
    }
}
