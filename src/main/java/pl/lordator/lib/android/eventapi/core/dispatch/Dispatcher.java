/*
 * Interface so callers depend on send() alone; DispatcherModule binds it to BaseDispatcher.
 */
package pl.lordator.lib.android.eventapi.core.dispatch;

import pl.lordator.lib.android.eventapi.core.event.Event;

/**
 * Hands a built event over to the event api, which queues and uploads it.
 */
public interface Dispatcher
{
  void send(Event event);
}
