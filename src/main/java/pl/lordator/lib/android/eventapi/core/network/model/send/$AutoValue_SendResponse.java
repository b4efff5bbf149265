/*
 * Base implementation of SendResponse holding one required postInterval, with value-based equality
 * and hash. The constructor rejects null, so a built response always carries an interval.
 */
package pl.lordator.lib.android.eventapi.core.network.model.send;

import com.squareup.moshi.Json;

public abstract class $AutoValue_SendResponse extends SendResponse {

  public final Long postInterval;

  public $AutoValue_SendResponse(
      Long postInterval) {
    if (postInterval == null) {
      throw new NullPointerException("Null postInterval");
    }
    this.postInterval = postInterval;
  }

  @Override
  @Json(name = "postInterval")
  public Long postInterval() {
    return postInterval;
  }

  @Override
  public String toString() {
    return "SendResponse{"
        + "postInterval=" + postInterval
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SendResponse) {
      SendResponse that = (SendResponse) o;
      return (this.postInterval.equals(that.postInterval()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: postInterval 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.postInterval.hashCode();
    return h$;
  }

}
