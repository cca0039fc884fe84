// Stand-in for a library-internal event sink bound to a context: it keeps the events it receives.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ContextEventSink implements EventSink {
    public final Context context;
    public final EventConfig config;
    public final ArrayList<EventRecord> events = new ArrayList<>();

    public ContextEventSink(Context context, EventConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void onEvent(EventRecord event) {
        events.add(event);
    }
}
