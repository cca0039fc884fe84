// Stand-in for Play services' telemetry client: keeps the batches it is sent (there is no service to take them).
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class LogClient {
    public final List<LogBatch> sent = new ArrayList<>();

    public synchronized Task<Void> send(LogBatch batch) {
        sent.add(batch);
        return Tasks.forResult(null);
    }
}
