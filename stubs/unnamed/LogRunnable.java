// Stand-in for ML Kit's background logging step: hands a detection's payload to the event logger.
package unnamed;

public class LogRunnable implements Runnable {
    private final EventLogger logger;
    private final LogPayload payload;

    public LogRunnable(EventLogger logger, LogPayload payload, long durationMillis, LogCallback callback) {
        this.logger = logger;
        this.payload = payload;
    }

    @Override
    public void run() {
        logger.log(payload, EventType.ON_DEVICE_BARCODE_DETECT);
    }
}
