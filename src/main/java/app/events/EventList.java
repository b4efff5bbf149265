/*
 * Wraps a public, mutable list of events; iteration follows the list's insertion order.
 */
package app.events;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.lordator.fidget.player.events.model.Event;

public class EventList implements Iterable<Event> {

  public final List<Event> events = new ArrayList<>();

  @Override
  public Iterator<Event> iterator() {
    return events.iterator();
  }
}
