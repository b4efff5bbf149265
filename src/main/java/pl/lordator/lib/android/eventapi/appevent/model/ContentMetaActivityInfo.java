/*
 * Declares the scroll offset and maximum scroll range as a value type whose implementation is
 * AutoValue_ContentMetaActivityInfo. builder fills in both properties, so build on its result
 * cannot fail.
 */
package pl.lordator.lib.android.eventapi.appevent.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ContentMetaActivityInfo {
  public abstract int scrollY();
  public abstract int maximumScrollRange();
  public static Builder builder(int scrollY, int maximumScrollRange) {
    return new AutoValue_ContentMetaActivityInfo.Builder().scrollY(scrollY).maximumScrollRange(maximumScrollRange);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder scrollY(int scrollY);
    public abstract Builder maximumScrollRange(int range);
    public abstract ContentMetaActivityInfo build();

    /**
     * Calls build, so printing a builder that lacks a property throws IllegalStateException.
     */
    @Override
    public String toString() {
      return this.build().toString();
    }
  }

}
