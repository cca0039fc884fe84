// Stand-in for Play services' telemetry batch.
package unnamed;

import java.util.List;

public class LogBatch {
    public final List<LogEventRecord> records;

    public LogBatch(List<LogEventRecord> records, int version) {
        this.records = records;
    }
}
