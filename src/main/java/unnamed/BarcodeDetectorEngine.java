/*
 * Contract for a detector that reports readiness, starts, and finds barcodes in images.
 */
package unnamed;

import java.util.ArrayList;

public interface BarcodeDetectorEngine {

    boolean isOperational() throws DetectionException;

    void start();

    ArrayList detectBarcodes(InputImage image) throws DetectionException;
}
