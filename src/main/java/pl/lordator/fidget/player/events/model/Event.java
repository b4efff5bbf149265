/*
 * Base for analytics events that keep their data as enum-keyed entries in one EntryList, exposed
 * for iteration and dumped by ObjectDumper for toString. The constructor fills the account, event
 * name and UUID entries before any subclass constructor runs.
 */
package pl.lordator.fidget.player.events.model;

import java.util.Iterator;

import app.util.ObjectDumper;
import app.cache.EntryList;
import app.cache.EnumEntry;

public abstract class Event implements Iterable<EnumEntry> {

    public enum Field {
        ACCOUNT_NAME,
        EVENT_NAME,
        UUID
    }

    public final EntryList fields = new EntryList();

    /**
     * getAccount is called here, before subclass fields are set, so overrides must return a value
     * without relying on subclass state.
     */
    public Event(String eventName) {
        addField(Field.ACCOUNT_NAME).tag = getAccount();
        addField(Field.EVENT_NAME).tag = eventName;
        addField(Field.UUID);
    }

    /**
     * Makes the same call as getField(Enum); the two names differ only in intent.
     */
    public EnumEntry addField(Enum name) {
        return fields.get(name);
    }

    // Returns the entry with the given name, appending a new one if none exists yet.
    public EnumEntry addField(String name) {
        EntryList fields = this.fields;
        for (EnumEntry entry : fields.entries) {
            if (entry.name.equals(name)) {
                return entry;
            }
        }
        EnumEntry entry = new EnumEntry(name);
        fields.entries.add(entry);
        return entry;
    }

    public EnumEntry getField(Enum name) {
        return fields.get(name);
    }

    @Override
    public Iterator<EnumEntry> iterator() {
        return fields.iterator();
    }

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }

    public abstract String getAccount();
}
