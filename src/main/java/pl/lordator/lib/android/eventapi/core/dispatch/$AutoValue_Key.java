/*
 * Immutable holder for a key's name and required flag. Both are rejected when null at
 * construction, so equals and hashCode can dereference them without checks. Equality accepts any
 * Key and compares through its accessors.
 */
package pl.lordator.lib.android.eventapi.core.dispatch;

public abstract class $AutoValue_Key extends Key {

  public final String name;

  public final Boolean required;

  public $AutoValue_Key(
      String name,
      Boolean required) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (required == null) {
      throw new NullPointerException("Null required");
    }
    this.required = required;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Boolean required() {
    return required;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Key) {
      Key that = (Key) o;
      return ((this.name.equals(that.name()))
           && (this.required.equals(that.required())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing the
    // field's hash, so the order of the fields affects the result.
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= required.hashCode();
    return h$;
  }

}
