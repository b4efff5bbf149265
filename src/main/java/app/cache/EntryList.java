/*
 * Keeps one entry per enum constant, creating it on first lookup; get scans the list in order and
 * iteration walks it in insertion order.
 */
package app.cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ObjectDumper;

public class EntryList implements Iterable<EnumEntry> {

  public final List<EnumEntry> entries = new ArrayList<>();

  /**
   * Linear search: an entry matches when its stored key equals the key built from field, e.g.
   * "a.Mode_FAST" for constant FAST of class a.Mode; otherwise a new entry is appended and
   * returned.
   */
  public EnumEntry get(final Enum field) {
    for (final EnumEntry entry : entries) {
      final String key = entry.key;
      final String key2 = entry.buildKey(field);
      if (key.equals(key2)) {
        return entry;
      }
    }
    final EnumEntry newEntry = new EnumEntry(field);
    entries.add(newEntry);
    return newEntry;
  }

  @Override
  public Iterator<EnumEntry> iterator() {
    return entries.iterator();
  }

  @Override
  public String toString() {
    return ObjectDumper.toString(this);
  }
}
