/*
 * Holds an immutable pair of ints, a scroll offset and a maximum scroll range, with equality,
 * hashing and text built from both. equals accepts any ContentMetaActivityInfo and compares it
 * through its accessors, and the Builder refuses to build until both values are set.
 */
package pl.lordator.lib.android.eventapi.appevent.model;

public final class AutoValue_ContentMetaActivityInfo extends ContentMetaActivityInfo {

  public final int scrollY;

  public final int maximumScrollRange;

  private AutoValue_ContentMetaActivityInfo(
      int scrollY,
      int maximumScrollRange) {
    this.scrollY = scrollY;
    this.maximumScrollRange = maximumScrollRange;
  }

  @Override
  public int scrollY() {
    return scrollY;
  }

  @Override
  public int maximumScrollRange() {
    return maximumScrollRange;
  }

  @Override
  public String toString() {
    return "ContentMetaActivityInfo{"
        + "scrollY=" + scrollY + ", "
        + "maximumScrollRange=" + maximumScrollRange
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentMetaActivityInfo) {
      ContentMetaActivityInfo that = (ContentMetaActivityInfo) o;
      return (this.scrollY == that.scrollY())
           && (this.maximumScrollRange == that.maximumScrollRange());
    }
    return false;
  }

  /**
   * Example for scrollY 2 and range 5: h starts at 1, times 1000003 gives 1000003, XOR 2 gives
   * 1000001, then the next multiply wraps past the int range before the XOR with 5. The wrap is
   * deterministic, so equal values still hash alike.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= scrollY;
    h$ *= 1000003;
    h$ ^= maximumScrollRange;
    return h$;
  }

  public static final class Builder extends ContentMetaActivityInfo.Builder {
    /**
     * Boxed so that null can mark a property that was never set.
     */
    public Integer scrollY;
    public Integer maximumScrollRange;
    public Builder() {
    }
    @Override
    public ContentMetaActivityInfo.Builder scrollY(int scrollY) {
      this.scrollY = scrollY;
      return this;
    }
    @Override
    public ContentMetaActivityInfo.Builder maximumScrollRange(int maximumScrollRange) {
      this.maximumScrollRange = maximumScrollRange;
      return this;
    }
    @Override
    public ContentMetaActivityInfo build() {
      // Collects every missing name before throwing, so one error lists them all, for example
      // "Missing required properties: scrollY maximumScrollRange".
      String missing = "";
      if (this.scrollY == null) {
        missing += " scrollY";
      }
      if (this.maximumScrollRange == null) {
        missing += " maximumScrollRange";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContentMetaActivityInfo(
          this.scrollY,
          this.maximumScrollRange);
    }
  }

}
