// Stand-in for Play services' telemetry event: code, status, start and end times.
package unnamed;

public class LogEventRecord {
    public final int eventCode;
    public final int status;
    public final long startMillis;
    public final long endMillis;

    public LogEventRecord(int eventCode, int status, int flags, long startMillis, long endMillis, String module,
                          String detail, int source, int latency) {
        this.eventCode = eventCode;
        this.status = status;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
