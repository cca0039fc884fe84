// Stand-in for ARCore's MetadataNotFoundException.
package com.google.ar.core.exceptions;

public class MetadataNotFoundException extends RuntimeException {
    public MetadataNotFoundException() {
    }
}
