/*
 * Fans each event out, in insertion order, to a list of sinks that starts with one context-backed
 * sink built from the given context and config.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ListenerList implements EventSink {
  public final ArrayList listeners = new ArrayList<>();

  public ListenerList(Context context, EventConfig config) {
    listeners.add(new ContextEventSink(context, config));
  }

  @Override
  public final void onEvent(EventRecord event) {
    ArrayList listeners = this.listeners;
    // Size is read once, so a sink added during dispatch is only reached on the next event.
    int size = listeners.size();
    int i = 0;
    while (i < size) {
      Object listener = listeners.get(i);
      i++;
      ((EventSink) listener).onEvent(event);
    }
  }
}
