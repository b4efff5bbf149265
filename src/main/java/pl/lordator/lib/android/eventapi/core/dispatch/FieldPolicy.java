package pl.lordator.lib.android.eventapi.core.dispatch;

/**
 * Controls how EventApi should handle {@link EventBuilder#dictionaryFields()} and {@link EventBuilder#fieldPolicy()}.
 */
public enum FieldPolicy
{
  /**
   * Strictly validate event data during build process. Event data must only contain fields
   * defined in fields dictionary (fields prefixed with "meta" excepted), and all fields marked as required
   * must be present.
   */
  STRICT,
  /**
   * In this mode, dictionary fields need to be defined, but there can as well be fields that are not a part
   * of the dictionary used. In addition, event must contain all fields marked as required.
   */
  RELAXED,
  /**
   * Completely ignore dictionary and do not check for integrity of passed fields against fields dictionary.
   * As such, any field is welcome to contain event data. Likewise, it's okay to skip any field, even ones
   * marked as required.
   */
  NONE
}
