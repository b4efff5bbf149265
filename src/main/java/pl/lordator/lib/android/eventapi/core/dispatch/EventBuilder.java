/*
 * Collects an event type, a client id and a data map, then validates the map against a dictionary
 * of keys under a field policy before building an Event. Subclasses supply the dictionary and the
 * policy by overriding dictionaryFields and fieldPolicy. The defaults are an empty set and NONE,
 * and NONE skips validation. buildEvent runs validate and then the Event builder. When
 * throwsOnError is false, any failure is logged and null is returned, which BaseDispatcher.send
 * tolerates.
 */
package pl.lordator.lib.android.eventapi.core.dispatch;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import pl.lordator.lib.android.eventapi.core.event.Event;

import timber.log.Timber;

public class EventBuilder
{
  public String         type;
  public       String         clientId;
  /**
   * This same map is handed to the Event builder, which keeps the reference. A built event
   * therefore shares it, and later addKey calls change that event's data too.
   */
  public final       Map<String, Object> data;
  
  public final boolean throwsOnError;
  
  /**
   * Sets flag {@link #throwsOnError} to specified value and using it when
   * building event. If specified value is true, then all exceptions that occur during data validation
   * and building will be thrown. Otherwise, data validation will still be performed, but exceptions are caught and handled.
   * @param throwsOnError whether exceptions occurring during build should be
   *                      thrown. If false, those exceptions are logged and
   *                      {@link #buildEvent()} returns null.
   */
  public EventBuilder(String eventType, String clientId, boolean throwsOnError)
  throws IllegalArgumentException
  {
    this.type = eventType;
    this.clientId = clientId;
    this.data = new HashMap<>();
    this.throwsOnError = throwsOnError;

    if (this.type == null) {
      throw new IllegalArgumentException("Constructor params cannot be null!");
    }else if (this.clientId == null) {
      throw new IllegalArgumentException("Constructor params cannot be null!");
    }
  }
  
  public void setClientId(String clientId)
  throws IllegalArgumentException
  {
    if (clientId != null) {
      this.clientId = clientId;
    }else {
      throw new IllegalArgumentException(
          "clientId cannot be null!"
      );
    }
  }
  
  public void setEventType(String eventType)
  throws IllegalArgumentException
  {
    if (eventType != null) {
      this.type = eventType;
    }else {
      throw new IllegalArgumentException(
          "eventType cannot be null!"
      );
    }
  }
  
  private void validate()
  throws IllegalStateException
  {
    // A subclass that returns null from fieldPolicy is treated as NONE.
    FieldPolicy p = fieldPolicy() == null ? FieldPolicy.NONE : fieldPolicy();
    switch (p) {
      case STRICT: {
        validateStrict();
        break;
      }
      case RELAXED: {
        validateRelaxed();
        break;
      }
      default: {
        break;
      }
    }
  }
  
  private void validateStrict()
  throws IllegalStateException
  {
    // The dictionary check runs first because the later steps iterate dictionaryFields() and would
    // fail on null.
    validateDictionaryPresent();
    validateOnlyDefinedFieldsArePresent();
    validateRequiredFieldsPresent();
  }
  
  private void validateRelaxed()
  throws IllegalStateException
  {
    validateDictionaryPresent();
    validateRequiredFieldsPresent();
  }
  
  private void validateDictionaryPresent()
  throws IllegalStateException
  {
    if (dictionaryFields() == null) {
      throw new IllegalStateException(
          String.format(
              "Field policy is %s, but dictionary fields are not defined.",
              fieldPolicy()
          )
      );
    }
  }
  
  private void validateRequiredFieldsPresent()
  throws IllegalStateException
  {
    for (Key key : dictionaryFields()) {
      // Example: with dictionary {Key("id", true)} and data lacking "id", this throws with a
      // message naming id, since Key.toString returns the name.
      if (key.required() && !data.containsKey(key.name())) {
        throw new IllegalStateException(
            String.format(
                "Field '%s' is required, but event data doesn't contain it.",
                key
            )
        );
      }
    }
  }
  
  private void validateOnlyDefinedFieldsArePresent()
  throws IllegalStateException
  {
    Set<String> definedFieldNames = new HashSet<>(dictionaryFields().size());
    for (Key key : dictionaryFields()) {
      definedFieldNames.add(key.name());
    }
    
    for (String key : data.keySet()) {
      // Example: with dictionary {id}, the data {id, metaSource} passes, while {id, extra} throws.
      if (key.startsWith("meta")) {
        /* Fields prefixed with "meta" are not checked against the dictionary. */
        continue;
      }
      
      if (!definedFieldNames.contains(key)) {
        throw new IllegalStateException(
            String.format(
                "Field '%s' is present, but fields data doesn't contain it. Allowed fields are: %s",
                key,
                dictionaryFields()
            )
        );
      }
    }
  }
  
  public final Event buildEvent()
  throws IllegalStateException
  {
    Event event = null;
    
    try {
      validate();
      
      event = Event.builder()
          .eventType(type)
          .clientId(clientId)
          .data(data)
          .build();
    } catch (Exception e) {
      if (throwsOnError) {
        // Rethrowing the caught Exception compiles because the try block throws only unchecked
        // exceptions, so the rethrow keeps that narrower type.
        throw e;
      }else {
        Timber.e(e, "Failed to build event!");
      }
    }
    
    // Null when validation or building failed and throwsOnError is false.
    return event;
  }
  
  public Set<Key> dictionaryFields()
  {
    return Collections.emptySet();
  }
  
  public FieldPolicy fieldPolicy()
  {
    return FieldPolicy.NONE;
  }
  
  /* Puts value under key, or removes the key when value is null. */
  public void addKey(String key, Object value)
  {
    // A null key is ignored without any error.
    if (key != null) {
      if (value != null) {
        data.put(key, value);
      }else {
        if (data.containsKey(key)) {
          data.remove(key);
        }
      }
    }
  }
}
