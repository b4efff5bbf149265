/*
 * Holds a lookup key and a display name for an enum constant or a plain string, plus a mutable tag
 * that nothing here sets.
 */
package app.cache;

import common.annotations.RuntimeFieldMarker;

import app.util.ObjectDumper;

public class EnumEntry {

  @RuntimeFieldMarker
  public final String key;

  public final String name;
  public String tag;

  public EnumEntry(final Enum field) {
    key = buildKey(field);
    // name comes from toString, which can differ from the name() part of the key when the enum
    // overrides it.
    name = field.toString();
  }

  // Key is the enum's class name and constant name joined by an underscore
  public final String buildKey(final Enum field) {
    final String className = field.getClass().getName();
    final String fieldName = field.name();
    return className + '_' + fieldName;
  }

  @Override
  public String toString() {
    return ObjectDumper.toString(this);
  }

  public EnumEntry(final String str) {
    key = str;
    name = str;
  }
}
